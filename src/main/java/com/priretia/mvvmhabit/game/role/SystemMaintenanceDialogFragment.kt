/*
 * Shows a maintenance notice dialog. initView binds the layout, loads a fixed-size header image
 * and moves the title for languages other than zh_cn. onStart sizes the window and swallows every
 * key event, back included, so the user cannot close it with keys. The companion hands out one
 * shared fragment, created lazily.
 */
package com.priretia.mvvmhabit.game.role

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.AdaptScreenUtils
import com.bumptech.glide.Glide
import com.priretia.mvvmhabit.R
import com.priretia.mvvmhabit.databinding.FragmentSystemMaintenanceDialogBinding
import com.priretia.mvvmhabit.utils.getLang
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.DisplayUtils

class SystemMaintenanceDialogFragment : BaseDialogFragment() {
    lateinit var binding: FragmentSystemMaintenanceDialogBinding

    override var backClickDisable = true

    override fun getLayoutResId(): Int {
        return R.layout.fragment_system_maintenance_dialog
    }

    override fun initView(view: View?) {
        if (view == null) {
            return
        }
        DataBindingUtil.bind<FragmentSystemMaintenanceDialogBinding>(view)?.let {
            binding = it
        } ?: return

        // The drawable is resized to 320 by 115 pt, converted to pixels for the current screen.
        Glide.with(binding.header.context)
                .load(ContextCompat.getDrawable(requireContext(), R.mipmap.ic_system))
                .override(AdaptScreenUtils.pt2Px(320f), AdaptScreenUtils.pt2Px(115f))
                .into(binding.header)

        val lang = getLang(requireContext()).langName

        // zh_cn keeps the layout's margins. Other languages get a 22pt left and 10pt bottom
        // margin, and their top and right margins are set to 0.
        if (lang != "zh_cn") {
            binding.title.apply {
                val lp = layoutParams as ViewGroup.MarginLayoutParams
                lp.setMargins(AdaptScreenUtils.pt2Px(22f), 0, 0, AdaptScreenUtils.pt2Px(10f))
                layoutParams = lp
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val layoutParams = dialog?.window?.attributes
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        if (layoutParams != null) {
            // Replaces the MATCH_PARENT width with the screen width minus 46dp on each side. For
            // example, a 1080px screen with 46dp equal to 138px gives 804px. The height stays
            // WRAP_CONTENT.
            layoutParams.width = DisplayUtils.getScreenWidth(context) - ConvertUtils.dp2px(46f) * 2
            dialog?.window?.attributes = layoutParams
        }

        // Consume every key event, including back
        dialog?.setOnKeyListener { _, _, _ -> return@setOnKeyListener true }
    }

    companion object {
        @Volatile
        private var fragment: SystemMaintenanceDialogFragment? = null

        fun instance(): SystemMaintenanceDialogFragment? {
            // Double-checked locking over the @Volatile field means only one fragment is ever
            // created, and every later call returns that same instance.
            if (fragment == null) synchronized(SystemMaintenanceDialogFragment::class.java) {
                if (fragment == null) fragment = SystemMaintenanceDialogFragment()
            }

            return fragment
        }
    }
}
