/*
 * A dialog with three buttons, one for each server environment: Release, Debug and Uat. Each
 * button stores the matching UrlType key under the SPUtils key "URL_TYPE", shows a toast telling
 * the user to restart, and dismisses the dialog. Nothing in this class changes the environment of
 * the running app. It only saves the choice.
 */
package com.evmevex.user.fragment

import androidx.databinding.DataBindingUtil
import com.evmevex.user.R
import com.evmevex.user.databinding.SelectUrlDialogBinding
import com.priretia.mvvmhabit.game.UrlType
import com.priretia.mvvmhabit.game.role.BaseDialogFragment
import com.priretia.mvvmhabit.utils.showToast
import android.view.View
import me.goldze.mvvmhabit.utils.SPUtils

class SelectUrlDialogFragment : BaseDialogFragment() {
    override fun getLayoutResId(): Int = R.layout.select_url_dialog

    companion object {
        fun instance(): SelectUrlDialogFragment {
            return SelectUrlDialogFragment()
        }
    }

    override fun initView(view: View?) {
        if (view == null) return
        // bind returns null when the view is not a data-binding layout. Returning here means no
        // button gets a listener.
        this.binding = DataBindingUtil.bind(view) ?: return

        binding.releaseUrl.setOnClickListener {
            showToast(requireActivity(), binding.layoutParent, "环境已经切换至Release，请自行重启")
            // All three handlers write the same key, so the last button pressed wins. The value
            // stored is the enum's key field.
            SPUtils.getInstance().put("URL_TYPE", UrlType.ReleaseUrl.key)
            this@SelectUrlDialogFragment.dismiss()
        }

        binding.debugUrl.setOnClickListener {
            showToast(requireActivity(), binding.layoutParent, "环境已经切换至Debug，请自行重启")
            SPUtils.getInstance().put("URL_TYPE", UrlType.DebugUrl.key)
            this@SelectUrlDialogFragment.dismiss()
        }

        binding.uatUrl.setOnClickListener {
            showToast(requireActivity(), binding.layoutParent, "环境已经切换至Uat，请自行重启")
            SPUtils.getInstance().put("URL_TYPE", UrlType.UatUrl.key)
            this@SelectUrlDialogFragment.dismiss()
        }

    }


    lateinit var binding: SelectUrlDialogBinding
}
