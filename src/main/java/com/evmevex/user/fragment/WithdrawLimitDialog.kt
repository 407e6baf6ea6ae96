/*
 * A one-button dialog whose message is the withdraw_limit string resource with a tip from the
 * caller filled in. The tip goes into the fragment arguments under LIMIT_TIP, so the system keeps
 * it when it recreates the fragment. It is read lazily the first time initView uses it.
 */
package com.evmevex.user.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evmevex.user.R
import com.evmevex.user.databinding.DialogWithdrawLimitBinding
import com.priretia.mvvmhabit.game.role.BaseDialogFragment

class WithdrawLimitDialog : BaseDialogFragment() {
    override fun getLayoutResId(): Int = R.layout.dialog_withdraw_limit

    companion object {

        const val LIMIT_TIP = "limit_tip"

        fun instance(tip: String): WithdrawLimitDialog {
            val fragment = WithdrawLimitDialog()
            val arguments = Bundle()
            arguments.putString(LIMIT_TIP, tip)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Null when the arguments lack the key, for example when the dialog was not built through
     * instance().
     */
    val tip: String? by lazy { arguments?.getString(LIMIT_TIP) }

    override fun initView(view: View?) {
        if (view == null) return
        this.binding = DataBindingUtil.bind(view) ?: return
        binding.content.text = String.format(resources.getString(R.string.withdraw_limit), tip)
        // The only button just dismisses the dialog and sends no result back.
        binding.single.setOnClickListener { dismiss() }
    }


    lateinit var binding: DialogWithdrawLimitBinding

}
