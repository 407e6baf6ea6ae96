/*
 * Shows a plain list of CommonTxtData items: each row receives its item through the dataModel
 * binding variable, and the binding is flushed at once. The base-class bind is not called.
 */
package com.pp.otc.adapter.units

import androidx.fragment.app.FragmentActivity
import com.priretia.mvvmhabit.utils.getConfigOtcCoinInfo
import com.pp.otc.R
import com.pp.otc.databinding.LayoutTxtSimpleItemBinding
import com.pp.otc.fragment.CommonTxtData
import java.util.ArrayList

/**
 * 文本列表
 */
class TxtSimpleAdapter(activity: FragmentActivity, dataList: ArrayList<CommonTxtData>) :
    CommonRecyclerViewAdapter<CommonTxtData>(
        activity, dataList,
        R.layout.layout_txt_simple_item
    ) {

    /**
     * Returns "" when the configured OTC coin list is null or empty, otherwise the first entry's
     * coinName, which may itself be null; the config getter is called up to three times.
     */
    private fun getSelectedTxt(): String? {
        return if (getConfigOtcCoinInfo()==null || getConfigOtcCoinInfo()!!.isEmpty()) "" else {
            getConfigOtcCoinInfo()?.get(0)?.coinName
        }
    }

    override fun onBindViewHolder(viewHolder: BitspotViewHolder, position: Int) {
        val binding: LayoutTxtSimpleItemBinding =
            viewHolder.binding as LayoutTxtSimpleItemBinding
        binding.setVariable(com.pp.otc.BR.dataModel, dataList[position])

        binding.executePendingBindings()
    }
}
