/*
 * Shows a confirm dialog whose text and button layout come from the arguments bundle filled by
 * instance(). initView binds the layout, makes this fragment its handler and copies the arguments
 * into the views. onConfirmClick calls the optional listener and then dismisses, and onCancelClick
 * only dismisses. The listener is cleared when the view is destroyed.
 */
package com.priretia.mvvmhabit.game.role

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.priretia.mvvmhabit.R
import com.priretia.mvvmhabit.databinding.FragmentCommonDialogBinding

class CommonDialogFragment : BaseDialogFragment() {

    companion object {
        const val CONTEXT = "context"
        const val CONFIRM_TEXT = "confirm_text"
        const val IS_SINGLE = "is_single"

        fun instance(
            content: String?,
            confirmText: String?,
            isSingle: Boolean? = false
        ): CommonDialogFragment {
            val fragment = CommonDialogFragment()
            val bundle = Bundle()
            bundle.putString(CONTEXT, content)
            bundle.putString(CONFIRM_TEXT, confirmText)
            // A null isSingle is stored as false, so the two-button row is the default.
            bundle.putBoolean(IS_SINGLE, isSingle ?: false)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: FragmentCommonDialogBinding

    override fun getLayoutResId(): Int {
        return R.layout.fragment_common_dialog
    }
    var listener: OnConfirmListener? = null
    override fun initView(v: View?) {
        if (v == null) {
            return
        }
        binding = DataBindingUtil.bind(v) ?: return
        // Exposes this fragment to the layout as its handler variable.
        binding.handler = this
        arguments?.let {
            // Both confirm buttons get the same text, so either row shows the caller's label.
            binding.confirm.text = it.getString(CONFIRM_TEXT)
            binding.singleConfirm.text = it.getString(CONFIRM_TEXT)
            binding.content.text = it.getString(CONTEXT)
            // IS_SINGLE true shows singleBt and hides doubleBt, and false does the reverse, so
            // exactly one row is visible.
            binding.singleBt.visibility = if (it.getBoolean(IS_SINGLE)) View.VISIBLE else View.GONE
            binding.doubleBt.visibility = if (it.getBoolean(IS_SINGLE)) View.GONE else View.VISIBLE
        }
        binding.executePendingBindings()
    }

    fun onCancelClick() {
        dismiss()
    }

    fun onConfirmClick() {
        // The listener runs before dismiss(); with no listener the click only closes the dialog.
        listener?.onConfirmClick()
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A view created again later has no listener until one is set again.
        listener = null
    }
}
