/*
 * A dialog that shows a tip and asks the user to confirm it. instance() stores a CommonTipsData in
 * the arguments. initView binds the layout, sets this fragment as its handler and passes it the
 * stored data. The commit action notifies the listener and then dismisses; cancel only dismisses.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.priretia.main.R
import com.priretia.main.databinding.FragmentCommonTipsDialogBinding
import com.priretia.mvvmhabit.game.role.BaseDialogFragment

/**
 * 弹窗提示并确认的弹窗
 */
class CommonTipsDialogFragment : BaseDialogFragment() {

    companion object {
        private const val COMMON_TIPS_DATA = "common_tips_data"
        fun instance(data: CommonTipsData): CommonTipsDialogFragment {
            val fragment = CommonTipsDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(COMMON_TIPS_DATA, data)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: FragmentCommonTipsDialogBinding

    fun setListener(listener: OnCommitListener?) {
        this.listener = listener
    }

    fun getListener() = listener
    private var listener: OnCommitListener? = null

    override fun getLayoutResId(): Int = R.layout.fragment_common_tips_dialog

    override fun initView(view: View?) {
        if (view == null) return
        val dataBinding = DataBindingUtil.bind<FragmentCommonTipsDialogBinding>(view) ?: return
        binding = dataBinding
        binding.handler = this
        // If the arguments or the key are missing, null is passed to the layout as the data model.
        binding.setDataModel(arguments?.getParcelable<CommonTipsData>(COMMON_TIPS_DATA))
    }

    fun onCommitClick() {
        // The listener runs before dismiss, while the dialog is still showing.
        listener?.onCommitClick()
        dismiss()
    }

    fun onCancelClick() = dismiss()

}
