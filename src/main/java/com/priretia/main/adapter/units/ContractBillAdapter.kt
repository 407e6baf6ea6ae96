/*
 * Lists contract bill entries and always passes an empty-state model built from the given image
 * and the bill_entity string. After the base class binds dataModel, onBindViewHolder fills the
 * amount, position amount, formatted time, market and type label by hand. getBillStatus turns the
 * numeric bill type into a string resource.
 */
package com.priretia.main.adapter.units

import androidx.fragment.app.FragmentActivity

import com.priretia.main.R
import com.priretia.main.databinding.LayoutContractBillItemBinding
import com.priretia.mvvmhabit.entity.ContractBillEntity
import com.priretia.mvvmhabit.entity.EmptyDataBindingModel
import com.priretia.mvvmhabit.utils.dateFormat2

class ContractBillAdapter(
    activity: FragmentActivity,
    dataList: ArrayList<ContractBillEntity>,
    imageResource: Int
) : CommonRecyclerViewAdapter<ContractBillEntity>(
    activity,
    dataList,
    R.layout.layout_contract_bill_item,
    EmptyDataBindingModel(imageResource, activity.resources.getString(R.string.bill_entity))
) {


    override fun onBindViewHolder(viewHolder: BitspotViewHolder, index: Int) {
        super.onBindViewHolder(viewHolder, index)
        // The base class has already returned early for the empty row, but this method must also
        // stop here before casting the binding to the bill item type.
        if (getItemViewType(index) == EMPTY_VIEW) return

        val binding = viewHolder.binding
        val mBinding = binding as LayoutContractBillItemBinding

        // Types 18 and 19 always show "--" for the amount; any other type shows the amount, or
        // "--" when it is null.
        val entity = dataList[index]
        // 金额
        if (entity.type == 18 || entity.type == 19) {
            // 买高 买低 金额不展示
            mBinding.amount.text = "--"
        } else mBinding.amount.text = dataList[index].amount ?: "--"

        // 张数
        mBinding.positionAmount.text = dataList[index].positionAmount
        // 时间
        mBinding.timeValue.text = dataList[index].createTime?.let { dateFormat2(it, "HH:mm MM/dd") }

        // 合约市场
        var coinMarket = dataList[index].coinMarket
        val type = dataList[index].type
        // For types 14 and 15, a non-empty toCoinMarket is appended after the value_default
        // string, so the market shows the source followed by the destination; a null or empty
        // toCoinMarket appends nothing.
        if ((type == 14) || (type == 15)) {
            // 合约划转合约 ,合约当前市场 转入哪个市场 转入划转
            val toCoinMarket = dataList[index].toCoinMarket
            val marketPlaceCode =
                if (toCoinMarket?.isNotEmpty() == true) "${activity.resources.getString(R.string.value_default)}${entity.toCoinMarket}" else ""
            coinMarket += marketPlaceCode
        }
        mBinding.coinMarket.text = coinMarket

        // type
        mBinding.billType.text = getBillStatus(entity.type ?: 0)
    }

    /**
     * Types 16 and 17, any unlisted value, and 0 from a null type all give an empty label.
     */
    private fun getBillStatus(type: Int): String {
        return when (type) {
            1 -> activity.resources.getString(R.string.pop_up_close_low)
            2 -> activity.resources.getString(R.string.pop_up_close_more)
            3 -> activity.resources.getString(R.string.sell_low)
            4 -> activity.resources.getString(R.string.sell_high)
            5 -> activity.resources.getString(R.string.buy_low_fee)
            6 -> activity.resources.getString(R.string.buy_high_fee)
            7 -> activity.resources.getString(R.string.coin_transfer_contract)
            8 -> activity.resources.getString(R.string.contract_transfer_coin)
            9 -> activity.resources.getString(R.string.asset_amount)
            10 -> activity.resources.getString(R.string.open_position_fee)
            11 -> activity.resources.getString(R.string.close_position_fee)
            12 -> activity.resources.getString(R.string.legal_coin_transfer_contract)
            13 -> activity.resources.getString(R.string.contract_transfer_legal_coin)
            14 -> activity.resources.getString(R.string.contract_transfer_contract)
            15 -> activity.resources.getString(R.string.out_transfer_contract)
            18 -> activity.resources.getString(R.string.buy_high)
            19 -> activity.resources.getString(R.string.buy_low)
            else -> ""
        }
    }

    override fun getItemCount(): Int {
        // An empty list always yields one row; because the constructor always sets emptyResource,
        // the base class reports that row as EMPTY_VIEW.
        return if (dataList.size == 0) 1 else super.getItemCount()
    }

}
