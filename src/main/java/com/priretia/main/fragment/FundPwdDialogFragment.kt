/*
 * Collects a funds password in a dialog and submits a withdrawal with it. instance stores the
 * withdrawal details in the arguments. initView styles the password field according to the theme
 * and reads those details back. Finishing the password entry calls commitDrawingCoin, which sends
 * the request on an IO thread and handles the reply on the main thread. On success the dialog
 * notifies the listener and closes; on any failure it shows the message and clears the field so
 * the user can try again.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.EncryptUtils
import com.priretia.main.R
import com.priretia.main.databinding.FragmentFundPwdDialogBinding
import com.priretia.mvvmhabit.data.source.http.MyHttpDataSourceImpl
import com.priretia.mvvmhabit.entity.WithdrawCoinBean
import com.priretia.mvvmhabit.entity.WithdrawStatus
import com.priretia.mvvmhabit.game.role.BaseDialogFragment
import com.priretia.mvvmhabit.game.skin.PayPwdEditText
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.apiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.goldze.mvvmhabit.utils.SPUtils

class FundPwdDialogFragment : BaseDialogFragment() {
    lateinit var binding: FragmentFundPwdDialogBinding

    private var data: WithdrawCoinBean? = null

    var listener: OnFundPwdSuccessListener? = null

    override fun getLayoutResId(): Int = R.layout.fragment_fund_pwd_dialog

    override fun initView(view: View?) {
        view ?: return
        binding = DataBindingUtil.bind(view) ?: return
        binding.handler = this
        setNeedCancelOnOutSize(false)
        // THEME_TYPE 0 uses edit_num_bg2 with yellow for both colors; any other value uses
        // edit_num_bg with white as the second color.
        if (SPUtils.getInstance().getInt("THEME_TYPE") == 0) {
            binding.payPwdEditText.initStyle(
                R.drawable.edit_num_bg2, 6, 1f, R.color.text_yellow, R.color.text_yellow,
                PayPwdEditText.dip2px(activity, 10f)
            )
        } else {
            binding.payPwdEditText.initStyle(
                R.drawable.edit_num_bg, 6, 1f, R.color.text_yellow, R.color.text_white,
                PayPwdEditText.dip2px(activity, 10f)
            )
        }

        // If the key is absent, data stays null and every request field except fundsPassword is
        // sent as null.
        data = arguments?.getParcelable(WITHDRAW_COIN_PARAM)

        binding.payPwdEditText.setOnTextFinishListener { password ->
            commitDrawingCoin(password)
        }
    }

    private fun commitDrawingCoin(password: String) {
        // The password is never sent as typed, only as its MD5 hex string.
        val params = mapOf(
            "coinId" to data?.coinId,
            "chainName" to data?.chainName,
            "amount" to data?.amount,
            "fundsPassword" to EncryptUtils.encryptMD5ToString(password),
            "toAddress" to data?.toAddress,
        )

        MyHttpDataSourceImpl.getInstance(apiService)
            .withdrawOperator(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t: CommonResponse<WithdrawStatus> ->
                if (t.success()) {
                    // The listener runs before dismiss, while it is still set, because
                    // onDestroyView clears it.
                    listener?.onFundPwdSuccess()
                    dismiss()
                } else {
                    // A null message leaves the error text blank. Clearing the field lets the user
                    // retype, and finishing the entry again submits a new request.
                    binding.errorTv.text = t.message ?: ""
                    binding.payPwdEditText.clearText()
                }
            }, {
                // Errors emitted by the stream are handled the same way as a rejected response.
                binding.errorTv.text = it.message ?: ""
                binding.payPwdEditText.clearText()
            })
    }

    fun onCloseClick() {
        dismiss()
    }

    companion object {
        const val WITHDRAW_COIN_PARAM = "withdraw_coin_param"
        fun instance(params: WithdrawCoinBean): FundPwdDialogFragment {
            val fragment = FundPwdDialogFragment()
            val args = Bundle()
            args.putParcelable(WITHDRAW_COIN_PARAM, params)
            fragment.arguments = args
            return fragment
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the listener once the view is gone, so the dialog no longer holds a reference to
        // its host.
        listener = null
    }

}
