package com.priretia.main.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.priretia.main.R
import com.priretia.main.databinding.FragmentUpdateDialogBinding
import com.priretia.mvvmhabit.entity.UpdateEntity
import com.priretia.mvvmhabit.game.role.BaseDialogFragment
import com.priretia.mvvmhabit.utils.getChannel
import com.priretia.mvvmhabit.utils.set
import me.goldze.mvvmhabit.utils.CommonUtils

/**
 * Shows update details. The channel decides between the store and a browser download, and which
 * force flag applies.
 */
class UpdateDialogFragment : BaseDialogFragment() {
    override fun getLayoutResId(): Int {
        return R.layout.fragment_update_dialog
    }

    private var updateInfo: UpdateEntity? = null
    lateinit var binding: FragmentUpdateDialogBinding
    var listener: UpdateClickListener? = null
    override fun initView(view: View?) {
        if (view == null) return
        binding = DataBindingUtil.bind(view) ?: return
        arguments?.let {
            // Without arguments, updateInfo stays null and the dialog still shows, with empty
            // details and cancel visible.
            updateInfo = it.getParcelable(UPDATE_INFO)
        }

        binding.update.setOnClickListener {
            updateByChannel()
        }

        binding.cancel.setOnClickListener {
            ignoreVersion()
            listener?.cancelClick()
            dismiss()
        }

        activity?.apply {
            if (getChannel(this) == "googlepay") {
                // The googlepay channel uses the store force flag and other channels use
                // forceUpdate. Cancel is hidden only when that flag equals 1.
                binding.cancel.visibility = if (updateInfo?.appMarketForceUpdate == 1) View.GONE else View.VISIBLE
            } else {
                binding.cancel.visibility = if (updateInfo?.forceUpdate == 1) View.GONE else View.VISIBLE
            }
        }

        binding.content.text = updateInfo?.detail
    }

    override fun onStart() {
        super.onStart()
        // Cancelability reads forceUpdate on every channel, including googlepay.
        val isForce = if (updateInfo != null) updateInfo?.forceUpdate != null && updateInfo?.forceUpdate == 1 else false
        dialog?.setCanceledOnTouchOutside(!isForce)
        dialog?.setCancelable(!isForce)
    }

    private fun ignoreVersion() {
        // Stores the skipped version under SP_IGNORE_UPDATE, using the version field that matches
        // the channel.
        activity?.apply {
            if (getChannel(this) == "googlepay") {
                set("SP_IGNORE_UPDATE", updateInfo?.appMarketVersion)
            } else {
                set("SP_IGNORE_UPDATE", updateInfo?.version)
            }
        }
    }

    private fun updateByChannel() {
        activity?.apply {
            if (getChannel(this) == "googlepay") {
                jumpGooglePlay(this)
                // The dialog closes only when the flag is exactly 0. A null or any other value
                // leaves it open.
                if (updateInfo != null && updateInfo?.appMarketForceUpdate != null && updateInfo?.appMarketForceUpdate == 0) {
                    dismiss()
                }
            } else {
                CommonUtils.openBrowser(context, updateInfo?.downloadUrl)
                if (updateInfo != null && updateInfo?.forceUpdate != null && updateInfo?.forceUpdate == 0) {
                    // On the browser path, updateClick fires only for a non-forced update. The
                    // store path never calls it.
                    listener?.updateClick()
                    dismiss()
                }
            }
        }
    }

    private fun jumpGooglePlay(context: Context) {
        try {
            val uri = Uri.parse("market://details?id=" + context.packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.android.vending")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: Exception) {
            val uri =
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    companion object {
        const val UPDATE_INFO = "update_info"
        /**
         * The entity travels in the arguments Bundle, so it is read back from there after the
         * fragment is recreated.
         */
        fun instance(data: UpdateEntity): UpdateDialogFragment {
            val updateDialogFragment = UpdateDialogFragment()
            val bundle = Bundle().apply {
                putParcelable(UPDATE_INFO, data)
            }
            updateDialogFragment.arguments = bundle
            return updateDialogFragment
        }
    }
}
