/*
 * Shows order details taken from the arguments and lets the user jump to payment only after
 * ticking the agreement. The check image toggles isAgreement through onCheckedClick. The jump
 * button reads that flag and either shows a toast or passes the payment URL and the order to the
 * listener and closes. The agreement link opens the protocol page in BrowserActivity when one is
 * present.
 */
package com.pp.otc.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.priretia.main.activity.BrowserActivity
import com.priretia.mvvmhabit.entity.FastpayBookingEntity
import com.priretia.mvvmhabit.game.role.BaseDialogFragment
import com.pp.otc.R
import com.pp.otc.databinding.FragmentJumpToTradeDialogBinding

/**
 * 跳转兑换弹窗
 */
class JumpToTradeDialogFragment : BaseDialogFragment() {

    companion object {
        const val ORDER_MSG = "order_msg"
        const val COIN_NAME = "coin_name"
        const val PAY_COIN = "pay_coin"

        /**
         * data may be null; every field read from it later is then null, and the listener receives
         * nulls.
         */
        fun instance(data: FastpayBookingEntity?, coinName: String, payCoin: String) =
            JumpToTradeDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ORDER_MSG, data)
                    putString(COIN_NAME, coinName)
                    putString(PAY_COIN, payCoin)
                }
            }
    }

    var listener: JustFastpayCallback? = null
    lateinit var binding: FragmentJumpToTradeDialogBinding
    var isAgreement = false

    override fun getLayoutResId(): Int {
        return R.layout.fragment_jump_to_trade_dialog
    }

    override fun initView(view: View?) {
        if (view == null) return
        val bind = DataBindingUtil.bind<FragmentJumpToTradeDialogBinding>(view)
        if (bind == null) return
        binding = bind
        binding.handler = this
        setNeedCancelOnOutSize(true)

        val orderMsg = arguments?.getParcelable<FastpayBookingEntity>(ORDER_MSG)
        val coinName = arguments?.getString(COIN_NAME)
        val payCoin = arguments?.getString(PAY_COIN)
        binding.coinName = coinName
        binding.payCoin = payCoin
        binding.dataModel = orderMsg

        binding.jump.setOnClickListener {
            // Without the agreement the dialog stays open and nothing reaches the listener.
            if (!isAgreement) {
                ToastUtils.showShort(R.string.checked_agreement)
                return@setOnClickListener
            }
            listener?.onCallback(orderMsg?.payUrl, orderMsg?.order)
            dismiss()
        }
        binding.argument.setOnClickListener {
            // A null or empty protocol leaves the click with no effect.
            if ((orderMsg?.protocol?.length ?: 0) > 0)
                startActivity(
                    Intent(activity, BrowserActivity::class.java)
                        .putExtra("show_title_bar", true)
                        .putExtra("url", orderMsg?.protocol)
                )
        }
    }

    fun onCheckedClick() {
        // The flag flips even when the fragment is detached; only the image update needs an
        // attached activity.
        isAgreement = !isAgreement
        activity?.let {
            binding.checked.setImageDrawable(
                ContextCompat.getDrawable(
                    it,
                    if (isAgreement) R.mipmap.business_check_checked else R.mipmap.business_check_normal
                )
            )
        }

    }
}
