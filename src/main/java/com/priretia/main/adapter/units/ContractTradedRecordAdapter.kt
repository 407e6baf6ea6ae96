/*
 * Shows the filled trades of one futures order, one row per ContractTradedRecordEntity, with
 * price, amount, time, direction, entrust type and fee. The superclass bind runs first, then the
 * row fields are set. The entrust type comes from the adapter-wide priceType, so it is the same on
 * every row.
 */
package com.priretia.main.adapter.units

import androidx.fragment.app.FragmentActivity
import com.github.jalvitra.klinechart.utils.DateUtil
import com.priretia.main.R
import com.priretia.main.databinding.LayoutContractTradeRecordItemBinding
import com.priretia.mvvmhabit.entity.ContractTradedRecordEntity
import java.util.ArrayList
import java.util.Date

/**
 * 确定一个期货订单的详情界面展示adapter
 */
class ContractTradedRecordAdapter(activity: FragmentActivity,
                                  dataList: ArrayList<ContractTradedRecordEntity>,
                              val priceType: Int?
) : CommonRecyclerViewAdapter<ContractTradedRecordEntity>(activity, dataList, R.layout.layout_contract_trade_record_item) {
    override fun onBindViewHolder(viewHolder: BitspotViewHolder, index: Int) {
        super.onBindViewHolder(viewHolder, index)

        val binding = viewHolder.binding as LayoutContractTradeRecordItemBinding
        val item = dataList[index]
        binding.tradePriceValue.text = item.dealPrice + " USDT"
        binding.tradeCountValue.text = item.amount + " ${activity.resources.getString(R.string.page)}"
        // createTime is in seconds and is multiplied by 1000 for Date; a null time becomes 0, the
        // epoch.
        binding.tradeTimeValue.text = DateUtil.coinPageDateFormat.format(Date((item.createTime
                ?:0L)*1000))
        // Direction 1 reads as buy; any other value, including null, reads as sell.
        binding.tradeTypeValue.text =  activity.resources.getString(if (item.direction == 1) R.string.buy else R.string.sell)
        binding.entrustTypeValue.text = entrustType(priceType)
        binding.feeValue.text = item.handlingFee + " USDT"

    }

    /**
     * Types 1 and 3 map to limit, 2 and 4 to market, and anything else, including null, to plan;
     * for example 4 gives market.
     */
    private fun entrustType(priceType: Int?): String {
        return if (priceType == 1 || priceType == 3) {
            activity.resources.getString(R.string.limit_entrust)
        } else if (priceType == 2 || priceType == 4) {
            activity.resources.getString(R.string.market_entrust)
        } else {
            activity.resources.getString(R.string.plan_entrust)
        }
    }
}
