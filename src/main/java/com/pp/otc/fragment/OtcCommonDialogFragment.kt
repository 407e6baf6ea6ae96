/*
 * Shows a message dialog with confirm and cancel buttons, whose texts come from the arguments that
 * instance() stores. initView binds the inflated layout, sets this fragment as the binding's
 * handler for the layout's click callbacks and copies the three texts onto the views. Each click
 * handler calls its listener if one is set and then dismisses the dialog.
 */
package com.pp.otc.fragment

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.priretia.mvvmhabit.game.role.BaseDialogFragment
import com.pp.otc.R
import com.pp.otc.databinding.OtcCommonDialogBinding

class OtcCommonDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * This key holds the message body shown in the content view, not an Android Context.
         */
        const val CONTEXT = "context"
        const val CONFIRM_TEXT = "confirm_text"
        const val CANCEL_TEXT = "cancel_text"

        /**
         * A null argument is stored as null, and the matching view then shows empty text.
         */
        fun instance(content: String?, confirmText: String?, cancelText: String?): OtcCommonDialogFragment {
            val fragment = OtcCommonDialogFragment()
            val bundle = Bundle()
            bundle.putString(CONTEXT, content)
            bundle.putString(CONFIRM_TEXT, confirmText)
            bundle.putString(CANCEL_TEXT, cancelText)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: OtcCommonDialogBinding

    var listener: OnConfirmListener? = null

    var listenerCancel: OnCancelListener? = null

    override fun getLayoutResId(): Int = R.layout.otc_common_dialog

    override fun initView(view: View?) {
        // If there is no view or no binding, the texts are never set and the binding property
        // stays uninitialized.
        if (view == null) return
        val binding = DataBindingUtil.bind<OtcCommonDialogBinding>(view)
        if (binding == null) return
        this.binding = binding
        this.binding.handler = this
        val bundle = arguments
        if (bundle != null) {
            this.binding.confirm.text = bundle.getString(CONFIRM_TEXT)
            this.binding.content.text = bundle.getString(CONTEXT)
            this.binding.cancel.text = bundle.getString(CANCEL_TEXT)
        }
        // Applies the handler variable to the views at once instead of on the next frame.
        this.binding.executePendingBindings()
    }

    fun onCancelClick() {
        listenerCancel?.onCancelClick()
        dismiss()
    }

    fun onConfirmClick() {
        listener?.onConfirmClick()
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both listeners drops references to the caller. A dialog shown again after its
        // view is recreated ignores clicks until listeners are set again.
        listener = null
        listenerCancel = null
    }

}
