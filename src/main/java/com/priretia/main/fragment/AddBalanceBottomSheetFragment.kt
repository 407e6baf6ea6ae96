/*
 * Presents a bottom sheet of ways to add funds for one coin: an in-app transfer, a deposit screen,
 * the fiat trading home, or just closing. instance stores the coin id and name in the argument
 * bundle. initView binds the inflated layout, reads those arguments back and wires each button.
 * Every button dismisses the sheet after its action.
 */
package com.priretia.main.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.priretia.main.activity.DepositSelectActivity
import com.priretia.main.databinding.FragmentAddBalanceBsBinding
import com.priretia.main.units.isLoginOrToLogin

class AddBalanceBottomSheetFragment : BaseBottomSheetFragment() {
    lateinit var binding: FragmentAddBalanceBsBinding

    companion object {
        fun instance(coinId: Int, coinName: String): AddBalanceBottomSheetFragment {
            val fragment = AddBalanceBottomSheetFragment()
            val argument = Bundle()
            argument.putInt("coin_id", coinId)
            argument.putString("coin_name", coinName)
            fragment.arguments = argument
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return com.priretia.main.R.layout.fragment_add_balance_bs
    }

    override fun initView(view: View) {
        if (view == null) return
        // If the view has no data binding, initView returns early, so no listeners are attached
        // and the buttons do nothing.
        val binding = DataBindingUtil.bind<FragmentAddBalanceBsBinding>(view)
        if (binding != null) {
            this.binding = binding
        } else return

        // The -1 fallback applies only when there are no arguments at all; a bundle without the
        // key gives 0 from getInt.
        val coinId = arguments?.getInt("coin_id") ?: -1
        val coinName = arguments?.getString("coin_name")
        binding.transfer.setOnClickListener {
            // Navigation needs an attached activity and a true result from the login check; the
            // coin name travels as the request code extra and the coin id as the market id.
            if (activity != null && isLoginOrToLogin(true)) {
                ARouter.getInstance()
                    .build("/main/transfer")
                    .withInt("ACCOUNT_TYPE", 2)
                    .withString("TRANSFER_REQUEST_CODE", coinName)
                    .withInt("MARKET_ID", coinId)
                    .navigation()
            }
            // Dismisses whether or not the transfer route was opened.
            dismiss()
        }
        binding.recharge.setOnClickListener {
            activity?.let {
                it.startActivity(Intent(it, DepositSelectActivity::class.java))
            }
            dismiss()
        }
        binding.fiat.setOnClickListener {
            ARouter.getInstance().build("/otc/OtcHome").navigation()
            dismiss()
        }
        binding.close.setOnClickListener {
            dismiss()
        }
    }
}
