/*
 * Dialog that shows a CommonCouponTipsData through data binding and reports button taps to an
 * OnCouponDialogClickListener before it dismisses. instance puts the data in the arguments, and
 * initView binds the layout, sets this fragment as the handler and pushes the data to the binding.
 * setContent may run before the view exists, in which case the text waits in dataContent until
 * updateBindingData runs with a binding.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.priretia.main.R
import com.priretia.main.databinding.FragmentCommonCouponTipsDialogBinding
import com.priretia.mvvmhabit.game.role.BaseDialogFragment

class CommonCouponTipsDialogFragment : BaseDialogFragment() {
    var binding: FragmentCommonCouponTipsDialogBinding? = null
    private var isNeedCancelOnOutSize = true
    var data: CommonCouponTipsData? = null
    var listener: OnCouponDialogClickListener? = null
    /**
     * Pending content override, where empty means none; it is cleared once copied into data.
     */
    var dataContent = ""

    override fun isNeedCancelOnOutSize(): Boolean {
        return isNeedCancelOnOutSize
    }

    override fun setNeedCancelOnOutSize(bool: Boolean) {
        isNeedCancelOnOutSize = bool
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_common_coupon_tips_dialog
    }

    override fun initView(view: View?) {
        if (view == null) {
            return
        }
        // If the view has no binding, this returns without loading the arguments.
        binding = DataBindingUtil.bind(view) ?: return
        binding?.setHandler(this)

        data = arguments?.getParcelable(COMMON_TIPS_DATA)
        updateBindingData()
    }

    private fun updateBindingData() {
        if (binding == null) {
            return;
        }
        // The override changes content on the data object in place. If data is null, the pending
        // text is still cleared.
        if (dataContent.isNotEmpty()) {
            data?.content = dataContent
            dataContent = ""
        }
        binding!!.dataModel = data;
    }

    /**
     * The first commit button reports 1 and the second reports 0, both through the same listener
     * method.
     */
    fun onCommitClick() {
        listener?.onCommitClick(1)
        dismiss()
    }

    fun onCommitClick1() {
        listener?.onCommitClick(0)
        dismiss()
    }

    fun onCancelClick() {
        listener?.onCancel();
        dismiss()
    }

    fun setContent(str: String) {
        dataContent = str
        updateBindingData()
    }

    companion object {
        private const val COMMON_TIPS_DATA = "common_tips_data"

        fun instance(data: CommonCouponTipsData): CommonCouponTipsDialogFragment {
            val fragment = CommonCouponTipsDialogFragment()
            val args = Bundle()
            args.putParcelable(COMMON_TIPS_DATA, data)
            fragment.arguments = args
            return fragment
        }
    }
}
