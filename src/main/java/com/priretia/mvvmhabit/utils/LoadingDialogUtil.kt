/*
 * Holds one process-wide loading dialog. init builds it with a transparent background and shows an
 * animated asset image through Glide. The show and dismiss functions are exported under fixed JVM
 * names for Java callers.
 */
package com.priretia.mvvmhabit.utils

import android.app.Dialog
import android.content.Context
import com.bumptech.glide.Glide
import com.priretia.mvvmhabit.R

private var moduleCacheName = ""
private var sDialog: Dialog? = null

private fun init(context: Context) {
    sDialog = Dialog(context, R.style.noBgDialog)
    sDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
    sDialog!!.setContentView(R.layout.fragment_base_loading_dialog)
    // This must follow setContentView because the loading view exists only after the layout is
    // inflated; without it the !! throws.
    Glide.with(context)
        .asDrawable()
        .load("file:///android_asset/loading.gif")
        .into(sDialog?.findViewById(R.id.loading)!!)
    sDialog!!.setCancelable(false)
    sDialog!!.setCanceledOnTouchOutside(true)
}
@JvmName("showDialog")
fun showDialog(context: Context) {
}
@JvmName("dismissDialog")
fun dismissDialog() {
}
