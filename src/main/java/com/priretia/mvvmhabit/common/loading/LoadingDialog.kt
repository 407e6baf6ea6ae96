/*
 * A modal loading dialog that cannot be cancelled by back or outside taps; showLoading and
 * hideLoading act only when the visible state would actually change.
 */
package com.priretia.mvvmhabit.common.loading

import android.app.Dialog
import android.content.Context
import com.priretia.mvvmhabit.R

class LoadingDialog(context: Context) : Dialog(context) {

    init {
        setContentView(R.layout.fragment_loading_dialog)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

    }

    fun showLoading() {
        if (!isShowing) {
            show()
        }
    }

    fun hideLoading() {
        if (isShowing) {
            dismiss()
        }
    }
}
