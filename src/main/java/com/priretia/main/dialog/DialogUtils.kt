/*
 * Shows a one-shot hint dialog and calls onSuccess(null) only when its right button is tapped.
 */
package com.priretia.main.dialog

import android.app.Activity
import com.priretia.mvvmhabit.listener.ResultListener

class DialogUtils {
    companion object {
        /**
         * 带确定按钮的普通提示窗
         * !!!!!!必须都在主线程中调用，因为有ui控件操作!!!!!!!!
         */
        @JvmStatic
        fun showSimpleHintDialog(activity: Activity, content: String?, resultListener: ResultListener<Any?>?) {
            // Empty, non-null button texts make both buttons visible with their default labels.
            CommonDialog(activity).refreshData("", content, "", "", object : CommonDialog.OnDialogDismiss {
                override fun onDismiss(isLeftClick: Boolean) {
                    // The flag is false only for the right button.
                    if (!isLeftClick) {
                        resultListener?.onSuccess(null)// 右边的确定按钮
                    }
                }
            })
        }
    }
}
