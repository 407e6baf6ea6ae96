/*
 * Centered transfer-tips dialog that sets itself as the handler of its bound layout, so the layout
 * can call the cancel and confirm methods. Both methods dismiss the dialog, and only confirm
 * notifies the optional listener. onStart sizes the window after the base setup.
 */
package com.priretia.main.fragment

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.main.databinding.FragmentTransferTipsBinding
import com.priretia.mvvmhabit.game.role.BaseDialogFragment

class TransferTipsFragment: BaseDialogFragment() {
    override fun getLayoutResId(): Int {
        return R.layout.fragment_transfer_tips
    }

    lateinit var binding: FragmentTransferTipsBinding
    private var listener: OnConfirmClickListener? = null
    override fun initView(view: View?) {
        // With no view or no binding, handler is never set and binding stays uninitialized.
        if (view == null) return
        binding = DataBindingUtil.bind(view) ?: return
        binding.handler = this
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val layoutParams = attributes
            // The background is dimmed to half, the width is 280 pt converted to pixels, and the
            // height fits the content.
            layoutParams.dimAmount = 0.5f
            layoutParams.width = AdaptScreenUtils.pt2Px(280f)
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            // Assigning the edited params back applies them to the window.
            attributes = layoutParams
        }
    }

    fun onCancelClick(): Boolean {
        dismiss()
        return false
    }

    fun onConfirmClick(): Boolean {
        // The listener runs before dismiss, and with no listener, confirm only closes the dialog.
        listener?.onConfirmClick()
        dismiss()
        return false
    }

    fun getListener(): OnConfirmClickListener? {
        return listener
    }

    fun setListener(listener: OnConfirmClickListener?) {
        this.listener = listener
    }
}
