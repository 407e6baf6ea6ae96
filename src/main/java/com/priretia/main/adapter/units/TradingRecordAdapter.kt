/*
 * Binds deposit and withdrawal records into list rows, showing a signed amount, a status text from
 * tradeStatusStr, the creation time and the record's typeStr. The base class binds each row first,
 * then this adapter fills in the record-specific views.
 */
package com.priretia.main.adapter.units

import androidx.fragment.app.FragmentActivity
import com.priretia.main.R
import com.priretia.main.databinding.ItemTradingRecoredListBinding
import com.priretia.main.units.tradeStatusStr
import com.priretia.mvvmhabit.entity.RecordsRawData
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.dateFormat
import java.math.BigDecimal

class TradingRecordAdapter(activity: FragmentActivity, dataList: ArrayList<RecordsRawData>) : CommonRecyclerViewAdapter<RecordsRawData>(activity, dataList, R.layout.item_trading_recored_list) {
    override fun onBindViewHolder(viewHolder: BitspotViewHolder, index: Int) {
        super.onBindViewHolder(viewHolder, index)
        val itemBinding = viewHolder.binding as ItemTradingRecoredListBinding?

        //数量
        itemBinding!!.itrlNum.text = displayFormat(dataList[index].amount)
        //状态
        itemBinding.itrlStatu.text = tradeStatusStr(activity.resources, dataList[index].tradeStatus)
        //时间
        itemBinding.itrlTime.text = dateFormat(dataList[index].createTime ?: 0L, "yyyy-MM-dd HH:mm:ss")
        //充值提现
        itemBinding.itrlType.text = dataList[index].typeStr

    }

    /**
     * Example: "12.500" gives "+" followed by the formatted "12.5", "-3" gets no added sign, and
     * null or empty gives "0". A string BigDecimal cannot parse makes it throw.
     */
    private fun displayFormat(value: String?): String {
        var displayValue = "0"
        if (null != value && value.isNotEmpty()) {
            val amount = BigDecimal(value)
            displayValue = if (amount > BigDecimal(0)) "+" else ""
            displayValue += assetAmountFormat(amount.stripTrailingZeros().toPlainString())
        }
        return displayValue
    }
}
