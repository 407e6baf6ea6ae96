/*
 * Screen where the user enters a Google authenticator code, either only to verify it or to change
 * the verification status. Arguments set google_verify_type, op_status and verify_type. The
 * input's finish listener stores the code and enables submit, and submit sends a request to the
 * view model. Replies arrive in initServerResponse, keyed by request type. A successful status
 * update goes on to doPhoneOrEmailVerify, a successful plain verify closes the page, and a failed
 * update clears the input and shows the server message. The clickEnable LiveData drives the submit
 * button's tint and enabled state.
 */
package com.evmevex.user.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.evmevex.user.R
import com.evmevex.user.databinding.FragmentGoogleVerifyBinding
import com.evmevex.user.viewmodel.GoogleVerifyVm
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.priretia.main.fragment.SendVerityType
import com.priretia.mvvmhabit.entity.GoogleStatus
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseF
import com.priretia.mvvmhabit.game.store.CommonResponse

class GoogleVerifyFragment : BaseF<FragmentGoogleVerifyBinding, GoogleVerifyVm>() {

    /**
     * Null until the input reports a finished code; while it is null, submit sends nothing.
     */
    private var googleCode: String? = null

    /**
     * Request code for the phone or email verification page started in doPhoneOrEmailVerify.
     */
    private val REQEUST_PHONE_OR_EMAIL_VERIFY: Int = 100

    var googleVerifyType: String? = ""

    /**
     * If a bundle is present but lacks a key, getInt gives 0 and getBoolean gives false, and these
     * overwrite the defaults. verifyType stays true only when arguments is null.
     */
    var opStatus: Int = GoogleVerifyVm.GoogleOpStatus.BIND.ordinal

    var verifyType: Boolean = true

    override fun initLayout(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_google_verify
    }

    override fun initArgument(): Int {
        notifyArgumentRefreshed(arguments)
        return 0
    }

    fun notifyArgumentRefreshed(arg: Bundle?) {
        arg?.let {
            googleVerifyType = it.getString("google_verify_type")
            opStatus = it.getInt("op_status")
            verifyType = it.getBoolean("verify_type")
        }
    }

    override fun initFlow(): Int {
        binding.googleCodeEt.initStyle(
                R.drawable.edit_num_bg2, 6, 1f, R.color.text_yellow,
                R.color.main_txt, AdaptScreenUtils.pt2Px(18f), 2)
        // Only a finished code enables submit; typing alone never does.
        binding.googleCodeEt.setOnTextFinishListener { s ->
            googleCode = s
            viewModel.clickEnable.postValue(true)
        }
        binding.submit.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.googleCodeEt.editText as View)
            googleCode?.let {
                // Submit is disabled before the request so it can't be sent twice. It is enabled
                // again only when a new code is finished.
                viewModel.clickEnable.postValue(false)
                // If verifyType is true, only googleVerifyType is sent; otherwise the stored code
                // and opStatus go to the status update.
                if (verifyType) {
                    viewModel.verifyGoogleCode(googleVerifyType)
                } else {
                    viewModel.updateGoogleVerificationStatus(it, opStatus)
                }
            }
        }
        // Hides a shown error once the user types again; this listener never shows the hint.
        binding.googleCodeEt.setOnTextChangeListener { s ->
            if (s.isNotEmpty()) {
                binding.hintTv.visibility = View.INVISIBLE
            }
        }

        viewModel.clickEnable.observe(this) { clickEnable ->
            activity?.let {
                binding.submit.backgroundTintList =
                    ContextCompat.getColorStateList(it,
                        if (clickEnable) R.color.mainColor
                        else R.color.lineColor
                    )
                binding.submit.isEnabled = clickEnable
            }
        }
        // The button starts disabled, and the observer above applies the grey tint.
        viewModel.clickEnable.postValue(false)
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.isSuccess) {
            when (common._type) {
                GoogleVerifyVm.REQUEST_UPDATE_GOOGLE_VERIFICATION_STATUS -> {
                    doPhoneOrEmailVerify()
                }
                GoogleVerifyVm.REQUEST_VERIFY_GOOGLE_CODE -> {
                    finishPage()
                }
                else -> {
                }
            }
        } else {
            // Failures of any other request type leave the screen as it is.
            when (common._type) {
                GoogleVerifyVm.REQUEST_UPDATE_GOOGLE_VERIFICATION_STATUS -> {
                    binding.googleCodeEt.clearText()
                    // An empty server message hides the hint instead of showing a blank one.
                    if (TextUtils.isEmpty(common.message)) {
                        binding.hintTv.visibility = View.INVISIBLE
                    } else {
                        binding.hintTv.visibility = View.VISIBLE
                        binding.hintTv.text = common.message
                    }
                }
                else -> {

                }
            }
        }
        return 0
    }

    /**
     * Chooses what follows a successful status update. STOP sets RESULT_OK and closes the page.
     * UNBIND opens the GoogleUnbind verification. OPEN opens GoogleBind verification only if the
     * user was UNBIND; otherwise it sets RESULT_OK and closes. Any other opStatus does nothing.
     */
    private fun doPhoneOrEmailVerify() {
        var smsType: Int? = null
        // Without user info nothing happens and the page stays open.
        val userInfoEntity = GM.getUserInfo() ?: return
        if (opStatus == GoogleStatus.STOP.ordinal) { // 成功关闭谷歌设备验证
            smsType = SendVerityType.GoogleClose.type
            activity?.setResult(Activity.RESULT_OK)
            finishPage()
            return
        } else if (opStatus == GoogleStatus.UNBIND.ordinal) { // 成功解绑谷歌设备验证
            smsType = SendVerityType.GoogleUnbind.type
        } else if (opStatus == GoogleStatus.OPEN.ordinal) { // 成功开启或者绑定谷歌设备验证
            if (userInfoEntity.googleVerifyStatus == GoogleStatus.UNBIND.ordinal) { // 原来没有绑定
                smsType = SendVerityType.GoogleBind.type
            } else {
                activity?.setResult(Activity.RESULT_OK)
                finishPage()
                return
            }
        }
        // Started with the activity and a request code, so the result comes back to the host
        // activity.
        smsType?.let {
            ARouter.getInstance()
                .build("/user/Verification")
                .withInt("smsType", it)
                .navigation(activity, REQEUST_PHONE_OR_EMAIL_VERIFY)
        }
    }

    override fun initVM(): Class<GoogleVerifyVm>? {
        return GoogleVerifyVm::class.java
    }

  override fun onDestroy() {
    super.onDestroy()
  }

}
