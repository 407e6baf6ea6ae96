/*
 * Shows contract account entries through the shared adapter, using the contract account item
 * layout and binding each ContractAccountInfo as dataModel; no empty-state model is passed, so an
 * empty list shows no rows.
 */
package com.priretia.main.adapter.units

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

import com.priretia.main.R
import com.priretia.main.databinding.LayoutContractAccountItemBinding
import com.priretia.mvvmhabit.entity.ContractAccountInfo

/**
 * 合约账户
 */

class ContractAccountAdapter(
    activity: FragmentActivity,
    dataList: ArrayList<ContractAccountInfo>
) : CommonRecyclerViewAdapter<ContractAccountInfo>(
    activity,
    dataList,
    R.layout.layout_contract_account_item
) {

    var isHint: Boolean = false

    override fun onBindViewHolder(viewHolder: BitspotViewHolder, index: Int) {
        super.onBindViewHolder(viewHolder, index)
        val binding: ViewDataBinding? = viewHolder.binding
        // The cast relies on layoutId always inflating this binding type.
        val mBinding = binding as LayoutContractAccountItemBinding
    }

}
