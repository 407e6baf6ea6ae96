/*
 * Shows a centered, half-dimmed tips dialog in which the user either acknowledges it or opts out
 * of further reminders. `onStart` sizes the window and `initView` binds the layout with this
 * fragment as handler, so the layout's click bindings call the two public click methods. Opting
 * out writes a flag to shared preferences; this file only writes that flag and never reads it.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.main.databinding.DialogTransferTipsBinding
import com.priretia.mvvmhabit.game.role.BaseDialogFragment
import me.goldze.mvvmhabit.utils.SPUtils

class DialogTransferTipsFragment : BaseDialogFragment() {

    private val noMoreReminders = "1"

    private val noMore = "NO_MORE_REMINDERS"

    lateinit var binding: DialogTransferTipsBinding

    companion object {
        fun instance(): DialogTransferTipsFragment {
            val fragment = DialogTransferTipsFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun getLayoutResId() = R.layout.dialog_transfer_tips

    override fun onStart() {
        super.onStart()
        // Sizing is skipped when the dialog or its window is not there yet.
        val window = dialog?.window ?: return
        val params = window.attributes
        params.dimAmount = 0.5f
        // The width is converted from 280 pt to pixels so it scales with the screen adaptation in
        // use. The height follows the content.
        params.width = AdaptScreenUtils.pt2Px(280f)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        window.attributes = params
    }

    override fun initView(view: View?) {
        if(view == null) return
        // If binding fails, `binding` stays uninitialized and no handler is set, so the click
        // methods are never reached through the layout.
        binding = DataBindingUtil.bind(view) ?: return
        binding.handler = this
    }

    fun onTipsIKnowClick(){
        dismiss()
    }

    // Dismisses the dialog and remembers not to show it again
    fun onNoMoreRemindersClick(){
        dismiss()
        // The preference stores the value "1" under the key "NO_MORE_REMINDERS".
        SPUtils.getInstance().put(noMore, noMoreReminders)
    }

}
