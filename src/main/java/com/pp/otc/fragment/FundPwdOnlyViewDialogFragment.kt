/*
 * Shows a dialog holding only a password entry box, styled by the saved theme, and hands the
 * finished entry to a listener. initView binds the layout and wires the finish callback. The
 * caller sets the listener, and it is cleared when the view is destroyed.
 */
package com.pp.otc.fragment

import android.view.View
import androidx.databinding.DataBindingUtil
import com.priretia.mvvmhabit.game.role.BaseDialogFragment
import com.priretia.mvvmhabit.game.skin.PayPwdEditText
import com.pp.otc.R
import com.pp.otc.databinding.FragmentFundPwdOnlyViewDialogBinding
import me.goldze.mvvmhabit.utils.SPUtils

/**
 * 只显示资金密码弹窗
 */
class FundPwdOnlyViewDialogFragment : BaseDialogFragment() {
    companion object {
        fun instance() = FundPwdOnlyViewDialogFragment()
    }

    lateinit var binding: FragmentFundPwdOnlyViewDialogBinding
    var listener: OnFundPwdSuccessListener? = null
    override fun getLayoutResId() = R.layout.fragment_fund_pwd_only_view_dialog

    override fun initView(view: View?) {
        if (view == null) return
        val bind = DataBindingUtil.bind<FragmentFundPwdOnlyViewDialogBinding>(view) ?: return
        binding = bind
        binding.handler = this
        // A theme value of 0 selects edit_num_bg2 with yellow in both color slots; any other value
        // uses edit_num_bg with yellow and white.
        if (SPUtils.getInstance().getInt("THEME_TYPE") == 0) {
            binding.payPwdEditText.initStyle(
                R.drawable.edit_num_bg2,
                6,
                1.0f,
                R.color.text_yellow,
                R.color.text_yellow,
                PayPwdEditText.dip2px(activity, 10.0f)
            )
        } else {
            binding.payPwdEditText.initStyle(
                R.drawable.edit_num_bg,
                6,
                1.0f,
                R.color.text_yellow,
                R.color.text_white,
                PayPwdEditText.dip2px(activity, 10.0f)
            )
        }

        // Passes the entered text to the listener, if one is set, and then closes the dialog.
        binding.payPwdEditText.setOnTextFinishListener {
            listener?.onFundPwdSuccess(it!!)
            dismiss()
        }
    }

    fun onCloseClick() {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the listener together with the view, so a reused instance needs its listener set
        // again before it is shown.
        listener = null
    }
}
