/*
 * Offers a new app version. Confirming opens `downUrl` in a viewer chosen by the system, and both
 * buttons dismiss.
 */
package com.priretia.main.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.priretia.main.R
import com.priretia.main.databinding.DialogNewVersionBinding

class NewVersionDialog(private val mContext: Context) : Dialog(mContext, R.style.MyDialog) {

    private var downUrl: String? = null

    fun setParamData(downUrl: String?) {
        this.downUrl = downUrl
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setWindowAnimations(R.style.dialog_animation)
        val mBinding = DialogNewVersionBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.tvConfirm.setOnClickListener {
            // `downUrl` is read only at click time, so `setParamData` may be called before or
            // after the dialog is shown.
            val uri = Uri.parse(downUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Android needs the new-task flag when `mContext` is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
            dismiss()
        }

        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }

    }

}
