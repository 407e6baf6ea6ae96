/*
 * Fills one revenue record row: record id, advert type label, rate as a percent, amounts and time.
 * super.onBindViewHolder is not called here, and no click handlers are attached.
 */
package com.pp.otc.adapter.units

import androidx.fragment.app.FragmentActivity
import com.priretia.mvvmhabit.entity.TpRevenueRecordsItemEntity
import com.priretia.mvvmhabit.utils.dateFormat
import com.pp.otc.R
import com.pp.otc.databinding.TpRevenueRecordsItemBinding
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.ArrayList
import me.goldze.mvvmhabit.utils.StringUtils

/**
 * tp充值和提现适配器
 */
class TpRevenueRecordsAdapter(
    activity: FragmentActivity,
    dataList: ArrayList<TpRevenueRecordsItemEntity>,
    layoutId: Int,
) :
    CommonRecyclerViewAdapter<TpRevenueRecordsItemEntity>(
        activity,
        dataList,
        R.layout.tp_revenue_records_item
    ) {

    override fun onBindViewHolder(viewHolder: BitspotViewHolder, position: Int) {
        val binding: TpRevenueRecordsItemBinding = viewHolder.binding as TpRevenueRecordsItemBinding
        //绑定数据
        //记录编号
        binding.orderIdText.text = dataList[position].recordId
        //广告类型
        binding.orderTypeText.text  = when (dataList[position].advertType) {
            // Type codes 1, 3 and 5 show "出售", 2 shows "求购", and 4 and 6 show "购买"; any other code
            // sets null, which clears the text.
            1,3,5 -> "出售"
            2 -> "求购"
            4,6 -> "购买"
            else -> null
        }

        val df = DecimalFormat("0.00%")
        //收益比例
        val rate = dataList[position].rate
        // A null rate gives an empty string; 0.05 gives "5.00%".
        binding.incomeRatioText.text  = if (rate == null) "" else df.format(dataList[position].rate)

        //收益
        if (dataList[position].amount != null) {

            val amount = BigDecimal(dataList[position].amount!!).toPlainString()

            binding.incomeNumText.text = StringUtils.wipeExtraZero(dataList[position].amount.toString())

        }
        //订单数量
        if (dataList[position].originAmount != null) {
            // When originAmount is null, this view keeps whatever text it already had.
            binding.orderNumText.text = StringUtils.wipeExtraZero(dataList[position].originAmount.toString())
        }
                //收益时间
        binding.incomeTimeText.text =
            if (dataList[position].createTime == null)"" else dataList[position].createTime?.dateFormat("MM/dd HH:mm:ss")

    }

}
