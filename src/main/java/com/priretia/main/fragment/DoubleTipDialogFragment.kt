/*
 * Shows a two-choice prompt about the user's Google verification code. The text depends on
 * `googleVerifyStatus`: 0 shows the bind tips, 2 shows the enable tips, and anything else leaves
 * the text empty. The left button and the close icon report `onCancel`, and the right button
 * reports `onConfirm`. Each one then dismisses the dialog.
 */
package com.priretia.main.fragment

import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ClickUtils
import com.priretia.main.R
import com.priretia.main.databinding.FragmentDoubleTipDialogBinding
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseDialogFragment

class DoubleTipDialogFragment : BaseDialogFragment() {

    companion object{
        fun instance(): DoubleTipDialogFragment{
            return DoubleTipDialogFragment()
        }
    }

    lateinit var binding: FragmentDoubleTipDialogBinding

    override fun getLayoutResId() = R.layout.fragment_double_tip_dialog

    /**
     * Set this before the dialog is shown. While it is null, the buttons only dismiss.
     */
    var listener: TipClickListener? = null

    override fun initView(view: View?) {
        if(view == null) return
        binding = DataBindingUtil.bind(view) ?: return

        // The callback runs before `dismiss`, so the caller still sees the dialog as open while
        // handling the choice.
        binding.left.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
        binding.right.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
        binding.close.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
        // Enlarges the touch area of the small close icon by 20 on each side without changing its
        // drawn size.
        ClickUtils.expandClickArea(binding.close, 20)

        when(GM.getUserInfo()?.googleVerifyStatus){
            0 -> binding.content.text = resources.getString(R.string.bind_google_code_tips)
            2 -> binding.content.text = resources.getString(R.string.open_google_code_tips)
            else -> binding.content.text = ""
        }
    }

}
