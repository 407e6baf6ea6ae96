/*
 * Generic confirm dialog built from a parcelable CommonDialogViewData passed through instance().
 * initView binds the layout, exposes this fragment as the handler for click bindings and applies
 * optional button colours and protocol text. When the data asks for the config view,
 * onConfirmClick blocks until the checkbox has been toggled on through onCheckedClick; otherwise
 * it notifies the listener and closes.
 */
package com.pp.otc.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.priretia.mvvmhabit.game.role.BaseDialogFragment
import com.priretia.mvvmhabit.utils.showToast
import com.pp.otc.R
import com.pp.otc.databinding.FragmentACommonDialogBinding

/**
 * Description: 通用的对话框弹窗
 * 注意：默认选择框状态为未选中！
 */
class ACommonDialogFragment : BaseDialogFragment() {

    /**
     * Set in initView; the click handlers read it, so they rely on initView having bound the view.
     */
    lateinit var binding : FragmentACommonDialogBinding

    var isChecked = false

    companion object {
        const val COMMON_VIEW_DATA = "common_view_data"
        /**
         * Create the dialog through this so the view data lands in the arguments that initView
         * reads.
         */
        fun instance(data : CommonDialogViewData) =
            ACommonDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(COMMON_VIEW_DATA,data)
                }
            }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_a_common_dialog

    /**
     * Optional; when null, confirming still dismisses the dialog.
     */
    var listener : OnReleaseConfirmListener? = null

    override fun initView(view: View?) {
        view ?: return
        val bind = DataBindingUtil.bind<FragmentACommonDialogBinding>(view) ?: return
        binding = bind
        binding.handler = this
        val entity = arguments?.getParcelable<CommonDialogViewData>(COMMON_VIEW_DATA)
        binding.dataModel = entity
        if(entity?.leftTxtColor != null){
            activity?.let {
                // The colour is resolved as a colour resource against the activity, so
                // leftTxtColor is expected to hold a resource id.
                binding.cancel.setTextColor(ContextCompat.getColor(it,entity.leftTxtColor ?: -1))
            }
        }
        if(entity?.rightTxtColor != null){
            activity?.let {
                binding.confirm.setTextColor(ContextCompat.getColor(it,entity.rightTxtColor ?: -1))
            }
        }
        if((entity?.protocol ?: null) != null){
            binding.protocol.text = entity?.protocol
        }
    }

    /**
    * Description: 确认点击，复选框未选中时给出提示语
    */
    fun onConfirmClick(){
        // Example: with isShowConfigView true and the box never ticked, a toast is shown and the
        // dialog stays open; with isShowConfigView false or null the check is skipped.
        if(binding.dataModel?.isShowConfigView == true && !isChecked){
            showToast(
                requireActivity(),
                binding.layoutParent,
                resources.getString(R.string.checked_box)
            )
            return
        }
        // The listener is called before dismiss, so it runs while the dialog is still attached.
        listener?.onConfirmClick()
        dismiss()
    }

    fun onCancelClick(){
        dismiss()
    }

    fun onCheckedClick(){
        // Each tap flips the state, so an even number of taps leaves it unchecked again.
        isChecked = !isChecked
        activity?.let {
            binding.check.setImageResource(if (isChecked) R.mipmap.ic_round_select else R.mipmap.ic_round_unselect)
        }
    }




}
