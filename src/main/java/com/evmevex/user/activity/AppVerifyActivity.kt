/*
 * Runs a second-step security check. The user types a code sent by phone or email, or taken from
 * an authenticator app, and the screen returns that code to its caller as an activity result.
 * initFlow must inject the routed extras before anything else, because initView and
 * sendMessageCode both read verifyType and signInfo. The view model's codeSendSucceed and
 * downTimer LiveData swap the countdown and the resend link. Picking another method in
 * VerifyChangeDialogFragment rewrites verifyType, redraws the screen through initView and requests
 * a fresh code.
 */
package com.evmevex.user.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.evmevex.user.R
import com.evmevex.user.databinding.ActivityAppVerifyBinding
import com.evmevex.user.viewmodel.AppVerifyVm
import com.priretia.main.fragment.VerifyChangeDialogFragment
import com.priretia.main.units.clickDelay
import com.priretia.mvvmhabit.entity.WaySignInfo
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import me.goldze.mvvmhabit.utils.CommonUtils
import me.goldze.mvvmhabit.utils.StringUtils

class AppVerifyActivity :
    BaseA<ActivityAppVerifyBinding, AppVerifyVm>() {

    /**
     * Stays -1 until injection fills it. initView treats 0 as phone, 1 as email and any other
     * value, including -1, as the authenticator branch. The current value is also sent back in the
     * result.
     */
    @JvmField
    var verifyType: Int = -1

    /**
     * Only passed on to VerifyChangeDialogFragment, which gets it along with the current
     * verifyType.
     */
    @JvmField
    var loginType: Int = -1

    /**
     * Supplies the masked phone or email for the tips text. It is also forwarded to the reset
     * screen and to every sendMessageCode call.
     */
    @JvmField
    var signInfo: WaySignInfo? = null

    override fun initLayout(savedInstanceState: Bundle?): Int =
        R.layout.activity_app_verify

    override fun initArgument(): Int {
        return 0
    }

    override fun initFlow(): Int {
        // Copies the intent extras into the @JvmField fields. This has to happen before initView
        // and sendMessageCode read them.
        ARouter.getInstance().inject(this)
        setStatusBarColor(
            com.evmevex.user.R.color.white,
            com.evmevex.user.R.color.main_dark_bg
        )
        setNaviTitle(202, resources.getString(R.string.security_verity))
        initView()

        addEvent()

        // A code is requested as soon as the screen opens, whatever verifyType is, including the
        // authenticator branch.
        viewModel.sendMessageCode(verifyType, signInfo)
        return 0
    }

    private fun addEvent() {
        binding.verifyChange.setOnClickListener {
            it.clickDelay {
                showVerifyChangeDialog(verifyType)
            }
        }

        binding.verifyNotOpen.setOnClickListener{
            it.clickDelay {
                // Starts the reset flow with request code 10. onActivityResult finishes this
                // screen when that request returns, whatever its result code.
                ARouter.getInstance()
                    .build("/user/app_reset_verify")
                    .withParcelable("intent_verify_data", signInfo)
                    .navigation(
                        this@AppVerifyActivity,
                        10
                    )
            }
        }

        binding.confirmVerify.setOnBtnClickListener {
            it.clickDelay {
                // The caller gets the typed code and the current verifyType, which may have been
                // changed in the dialog, under result code 10001.
                val intent = Intent()
                intent.putExtra(
                    "intent_verify_verify_code",
                    binding.passEditText.text.toString()
                )
                intent.putExtra("verify_type", verifyType)
                setResult(10001, intent)
                finish()
            }
        }

        binding.resendCode.setOnClickListener {
            it.clickDelay {
                // Shows a loading indicator while the new code is requested.
                showLoading()
                viewModel.sendMessageCode(verifyType, signInfo)
            }
        }

        binding.paste.setOnClickListener {
            it.clickDelay {
                pasteVerifyCode()
            }
        }

        binding.codePaste.setOnClickListener {
            it.clickDelay {
                pasteVerifyCode()
            }
        }



        // true shows the countdown and hides the resend link, and false does the reverse. The !!
        // throws if null is ever posted.
        viewModel.codeSendSucceed.observe(this) { t: Boolean? ->
            changeCodeStatus(t!!)
        }

        // The value is read as seconds, so 45 becomes "45s". Once it reaches 0 or below, the
        // resend link comes back.
        viewModel.downTimer.observe(this) { t ->
            if (t!! <= 0) {
                changeCodeStatus(false)
            } else {
                binding.codeDownTime.text = "${t}s"
            }
        }

        // The confirm button's enabled state simply follows the boolean that the input view
        // reports with each change.
        binding.passEditText.setOnTextChangeListener { editable: Editable, b: Boolean ->
            binding.confirmVerify.setBtnEnabled(b)
        }
    }

    /**
     * An empty or null clipboard leaves the current input as it is.
     */
    fun pasteVerifyCode() {
        val pwd = CommonUtils.pasteText(this@AppVerifyActivity)
        if (!TextUtils.isEmpty(pwd)) {
            binding.passEditText.setText(pwd)
        }
    }


    /**
     * Exactly one of the countdown and the resend link is visible at any time.
     */
    private fun changeCodeStatus(isShowCode: Boolean) {
        if (isShowCode) {
            binding.codeDownTime.visibility = View.VISIBLE
            binding.resendCode.visibility = View.GONE
        } else {
            binding.codeDownTime.visibility = View.GONE
            binding.resendCode.visibility = View.VISIBLE
        }
    }

    /**
     * Resets the screen to its defaults: confirm disabled, input cleared, code row shown,
     * standalone paste link hidden. Because the dialog calls this again after a switch, any code
     * already typed is discarded.
     */
    private fun initView() {
        binding.confirmVerify.setBtnEnabled(false)
        binding.passEditText.setText("")
        binding.codeLayout.visibility = View.VISIBLE
        binding.paste.visibility = View.GONE
        // 0: phone, 1: email, anything else: Google authenticator
        when (verifyType) {
            0 -> {
                binding.verifyTitle.text =
                    getString(R.string.app_login_verify_phone)
                binding.verifyTips.text =
                    getString(
                        R.string.app_login_verify_phone_tips,
                        StringUtils.formatHidePhoneOrEmail(signInfo?.phone)
                    )
            }
            1 -> {
                binding.verifyTitle.text = getString(R.string.fund_pwd_email)
                binding.verifyTips.text = getString(
                    R.string.app_login_verify_email_tips,
                    StringUtils.formatHidePhoneOrEmail(signInfo?.email)
                )
            }
            else -> {
                binding.verifyTitle.text =
                    getString(R.string.google_verify)
                binding.verifyTips.text =
                    getString(R.string.app_login_verify_google_tips)
                // No code is sent for this branch, so the countdown/resend row is hidden and the
                // standalone paste link is shown instead.
                binding.codeLayout.visibility = View.GONE
                binding.paste.visibility = View.VISIBLE
            }
        }

        // OR adds the underline and keeps the existing flags. Running it again on a later initView
        // call changes nothing.
        binding.paste.paintFlags =
            binding.paste.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.codePaste.paintFlags =
            binding.codePaste.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.verifyNotOpen.paintFlags =
            binding.verifyNotOpen.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.verifyChange.paintFlags =
            binding.verifyChange.paintFlags or Paint.UNDERLINE_TEXT_FLAG

    }

    override fun initVM(): Class<AppVerifyVm> =
        AppVerifyVm::class.java

    override fun initServerResponse(common: CommonResponse<*>): Int {
        return 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10 only comes from the "not open" reset navigation.
        if (requestCode == 10){
            finish()
        }
    }

    // 去切换验证方式
    fun showVerifyChangeDialog(type: Int) {
        // The dialog opens with the current type, so it can reflect the method in use.
        val fragment = VerifyChangeDialogFragment.instance(
            type,
            loginType,
            signInfo
        )
        fragment.setOnVerifyChangeClickListener(object :
                VerifyChangeDialogFragment.OnVerifyChangeClickListener {
                override fun onItemClick(selectType: Int) {
                    // verifyType must be set before initView so that the when picks the new
                    // branch. Only then is a code requested for the new method.
                    verifyType = selectType
                    initView()
                    viewModel.sendMessageCode(verifyType, signInfo)
                }
            })
        fragment.show(supportFragmentManager, "VerifyChangeDialogFragment")
    }


}
