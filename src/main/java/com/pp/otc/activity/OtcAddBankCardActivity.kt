/*
 * Form screen that adds a bank-card payment method, or edits one when an existing method arrives
 * in the intent. Arguments are read first, then initFlow prefills the five fields and ties the
 * submit button to the view model's clickEnable LiveData. Every text change recomputes whether all
 * fields are filled. Submitting validates the fields, hashes the funds password with MD5 and sends
 * request type 1. The button stays disabled until initServerResponse re-enables it, and a
 * successful type-1 reply closes the screen with RESULT_OK.
 */
package com.pp.otc.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.ToastUtils
import com.priretia.mvvmhabit.entity.OtcPaymentMethodEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.pp.otc.R
import com.pp.otc.databinding.OtcAddBankCardBinding
import com.pp.otc.viewmodel.OtcVm
import me.goldze.mvvmhabit.utils.StringUtils

class OtcAddBankCardActivity : BaseA<OtcAddBankCardBinding, OtcVm>() {
    companion object {
        const val PAYMENT_METHOD_CARD = "PAYMENT_METHOD_CARD"
    }

    var requestCode = 11
    /**
     * Non-null means edit mode: its values prefill the form and its id is sent with the request.
     */
    private var paymentMethod: OtcPaymentMethodEntity? = null

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.otc_add_bank_card
    }

    override fun initArgument(): Int {
        // Must run before initFlow, which reads this field to decide whether to prefill.
        paymentMethod = intent.getParcelableExtra(PAYMENT_METHOD_CARD)
        return 0
    }

    override fun initFlow(): Int {
        binding.setHandler(this)
        setStatuBarPading(1)
        setStatusBarColor(R.color._F6F6F6, R.color.main_dark_bg)
        setNaviTitle(202, resources.getString(R.string.app_otc_add_card))
        setNaviLeftImg(0, R.drawable.cr_back_icon)
        // Prefilling sets the text before initListener attaches the watchers, so the button state
        // is not recomputed from these values until the next edit.
        paymentMethod?.let { paymentMethod ->
            binding.userName.setText(paymentMethod.realName)
            binding.num.setText(paymentMethod.num)
            binding.bankId.setText(paymentMethod.bankName)
            binding.bankBranch.setText(paymentMethod.bankBranch)
            binding.fundsPassword.setText(paymentMethod.fundsPassword)
        }
        // The button's enabled state and tint both follow this single LiveData value, so any code
        // that posts to it also restyles the button.
        viewModel.clickEnable.observe(this) {
            binding.otcAddBankCardSubmit.isEnabled = it
            binding.otcAddBankCardSubmit.backgroundTintList =
                ContextCompat.getColorStateList(this, if (it) R.color.mainColor else R.color.lineColor)
        }
        initListener()
        return 0
    }

    /**
     * All five watchers do the same thing: after any edit they post whether every field is now
     * non-empty.
     */
    private fun initListener() {
        binding.userName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkClickEnable())
            }
        })
        binding.num.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkClickEnable())
            }
        })
        binding.bankId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkClickEnable())
            }
        })
        binding.bankBranch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkClickEnable())
            }
        })
        binding.fundsPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkClickEnable())
            }
        })
    }

    /**
     * Checks only that each field is non-empty. The six-character password rule and the exact
     * messages are enforced on submit, not here.
     */
    private fun checkClickEnable(): Boolean {
        if (binding.userName.text.isNotEmpty() && binding.num.text.isNotEmpty()
            && binding.bankId.text.isNotEmpty() && binding.bankBranch.text.isNotEmpty()
            && binding.fundsPassword.text.isNotEmpty()
        ) {
            return true
        }
        return false
    }

    /**
     * Every outcome re-enables the button, so the user can retry after a failure. Only a
     * successful reply to request type 1 sets RESULT_OK and finishes.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            viewModel.clickEnable.postValue(true)
            if (common._type == 1) {
                setResult(RESULT_OK)
                finish()
            }
        } else if (common.code > 0) {
            viewModel.clickEnable.postValue(true)
        } else {
            viewModel.clickEnable.postValue(true)
        }
        return 0
    }

    /**
     * Checks run in a fixed order (name, number, password present, password length 6, bank,
     * branch); the first failure shows its message and stops. The method returns false on every
     * path.
     */
    fun onOtcAddBankCardClick(): Boolean {
        val name = binding.userName.text.toString()
        val num = binding.num.text.toString()
        val bankId = binding.bankId.text.toString()
        val bankBranch = binding.bankBranch.text.toString()
        val fundsPassword = binding.fundsPassword.text.toString()
        if (StringUtils.isEmpty(name)) {
            showMsg(getString(R.string.app_otc_system_name))
            return false
        }
        if (StringUtils.isEmpty(num)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(getString(R.string.app_system_login))
            return false
        }

        if (StringUtils.isEmpty(fundsPassword)) {
            showMsg(getString(R.string.fund_password_text))
            return false
        }
        if (fundsPassword.length != 6) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(getString(R.string.fund_password_max))
            return false
        }
        if (StringUtils.isEmpty(bankId)) {
            showMsg(getString(R.string.app_system_bank_id))
            return false
        }
        if (StringUtils.isEmpty(bankBranch)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(getString(R.string.app_otc_system_bank_address))
            return false
        }
        // Only the MD5 hex digest of the password is sent, never the raw text.
        val md5psw = EncryptUtils.encryptMD5ToString(fundsPassword)
        // With an existing method the same call also sends its id. Otherwise the id is omitted and
        // the call creates a new entry.
        paymentMethod?.let {
            // Type 1 here matches the _type check in initServerResponse that closes the screen.
            viewModel.addReuest(
                1, true, true,
                viewModel.model?.addOtcPaymentMethod(viewModel.setParams("id", it.id, "payType", 1, "num", num, "fundsPassword", md5psw, "bankName", bankId, "bankBranch", bankBranch, "userName", name))
            )
        } ?: run {
            viewModel.addReuest(
                1, true, true,
                viewModel.model?.addOtcPaymentMethod(viewModel.setParams("payType", 1, "num", num, "fundsPassword", md5psw, "bankName", bankId, "bankBranch", bankBranch, "userName", name))
            )
        }

        // Disables the button until the server reply re-enables it. Editing any field before then
        // also re-enables it through the text watchers.
        viewModel.clickEnable.postValue(false)
        return false
    }

    override fun initVM(): Class<OtcVm> {
        return OtcVm::class.java
    }
}
