/*
 * Base dialog fragment that builds an AlertDialog around a subclass-supplied layout, with a
 * transparent window background and a width of the screen minus 26dp on each side. onCreateDialog
 * inflates getLayoutResId, passes the view to initView before setting it on the builder, and
 * applies the cancel rules. onStart then resizes the window. By default, outside touches and the
 * back key cannot cancel the dialog unless setNeedCancelOnOutSize(true) is called before the
 * dialog is created.
 */
package com.priretia.mvvmhabit.game.role

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.priretia.mvvmhabit.R
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.DisplayUtils

abstract class BaseDialogFragment : DialogFragment() {

    //remove it while your dialog don't need this features.
    open var backClickDisable = false
    /**
     * It is read only in onCreateDialog, so a change made after the dialog is built does not
     * affect that dialog.
     */
    private var needCancelOnOutSizeFlag: Boolean = false

    // Java-style accessors: subclasses override them and callers use setNeedCancelOnOutSize(...).
    open fun isNeedCancelOnOutSize(): Boolean = needCancelOnOutSizeFlag

    open fun setNeedCancelOnOutSize(bool: Boolean) {
        needCancelOnOutSizeFlag = bool
    }

    abstract fun getLayoutResId(): Int
    abstract fun initView(view: View?)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var builder: AlertDialog.Builder? = null
        val hostActivity = activity
        if (hostActivity != null) {
            builder = AlertDialog.Builder(hostActivity)
            val view = View.inflate(context, getLayoutResId(), null)
            initView(view)
            builder.setView(view)
        }
        val dialog = builder?.create()
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        //你可以按照你自己的规则设置它的属性了，比如屏蔽back键。
        if (!isNeedCancelOnOutSize()) {
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setCancelable(false)
            // backClickDisable takes effect only when outside cancelling is off; the listener
            // returns true, which consumes every key event.
            if (backClickDisable) {
                dialog?.setOnKeyListener { dialog, keyCode, event ->
                    //屏蔽所有按键（包括返回键）
                    true
                }
            }
        }
        // With no host activity, no builder exists, so the framework default dialog is returned
        // and initView is never called.
        return dialog ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Returns early when there is no window. The width assigned below replaces MATCH_PARENT,
        // while the height stays WRAP_CONTENT.
        val params: WindowManager.LayoutParams = dialog?.window?.attributes ?: return
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        // For example, a 1080px-wide screen at density 3 gives 1080 - 2 × 78 = 924px.
        params.width =
            DisplayUtils.getScreenWidth(context) - 2 * ConvertUtils.dp2px(26f)

        dialog?.window?.attributes = params
    }
}
