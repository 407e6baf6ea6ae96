/*
 * Dialog telling the user that trading permission is not yet open. The layout is bound with this
 * fragment as its handler. Cancel only dismisses the dialog, while the open button starts
 * OpenPerpetualActivity and then dismisses. onStart sizes the window with a half-strength dim,
 * 56dp side margins and a height that wraps its content.
 */
package com.priretia.main.fragment

import android.content.Intent
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.priretia.main.R
import com.priretia.main.activity.OpenPerpetualActivity
import com.priretia.main.databinding.FragmentOpenTradBinding
import com.priretia.main.widget.depthmap.ResourceUtil
import com.priretia.mvvmhabit.game.role.BaseDialogFragment
import me.goldze.mvvmhabit.utils.DisplayUtils

/**
 * 未开通交易权限提示
 */
class OpenTradFragment : BaseDialogFragment() {

    lateinit var binding: FragmentOpenTradBinding

    override fun getLayoutResId(): Int {
        return R.layout.fragment_open_trad
    }

    override fun initView(view: View?) {
        if (view == null)
            return
        binding = DataBindingUtil.bind(view) ?: return
        binding.handler = this
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.run {
            val lp = attributes
            lp.dimAmount = 0.5f
            // Width is the screen width minus 56dp on each side; for example, a 1080px screen at
            // 3x density gives 1080 − 2 × 168 = 744px.
            lp.width = DisplayUtils.getScreenWidth(this@OpenTradFragment.context) -
                    ResourceUtil.dp2px(this@OpenTradFragment.context, 56f) * 2
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
        }
    }

    fun onCancelClick(): Boolean {
        dismiss()
        return false
    }

    /**
     * 点击开通跳转合约交易开通页
     */
    fun onGoOpenClick(): Boolean {
        // Without an attached activity no screen is started, but the dialog is still dismissed.
        activity?.run {
            startActivity(Intent(this, OpenPerpetualActivity::class.java))
        }
        dismiss()
        return false
    }
}
