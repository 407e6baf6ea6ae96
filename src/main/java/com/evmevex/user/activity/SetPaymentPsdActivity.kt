/*
 * Sets or changes the user's six-character fund password once the user has entered the one-time
 * codes required by the current security status: phone, email, Google, or a pair of them. initFlow
 * connects every input and button to SecurityVm LiveData. Text watchers recompute whether submit
 * is enabled, and the send buttons go through getVerityCode to viewModel.sendVerity. The send
 * result arrives on showImageCodeLiveEvent, and countDownLiveEvent then starts a per-channel timer
 * whose ticks come back to this activity as the CountDownListener. Submitting checks the length,
 * copies the visible codes into phoneCode/emailCode/googleCode through initParams and sends a
 * request tagged REQ_SET_FUND_PWD. On success, initServerResponse chains a user-info refresh
 * tagged REQ_REFRESH_USERINFO, saves the result and closes the screen.
 */
package com.evmevex.user.activity

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.evmevex.user.R
import com.evmevex.user.databinding.AppActivitySetPaymentPsdBinding
import com.evmevex.user.fragment.WithdrawLimitDialog
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.priretia.main.fragment.SendVerityType
import com.priretia.main.units.checkSendVerityCode
import com.priretia.main.units.clickDelay
import com.priretia.main.viewmodel.FundPasswordOperate
import com.priretia.main.viewmodel.SecurityVm
import com.priretia.main.viewmodel.SendVerityViewType
import com.priretia.main.viewmodel.VerityStatus.Email
import com.priretia.main.viewmodel.VerityStatus.Email_Google
import com.priretia.main.viewmodel.VerityStatus.Phone
import com.priretia.main.viewmodel.VerityStatus.Phone_Email
import com.priretia.main.viewmodel.VerityStatus.Phone_Google
import com.priretia.mvvmhabit.entity.UserInfoEntity
import com.priretia.mvvmhabit.entity.WaySignInfo
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.CountDownListener
import com.priretia.mvvmhabit.utils.CountDownUtils
import com.priretia.mvvmhabit.utils.showToast
import com.google.gson.Gson
import com.noober.background.drawable.DrawableCreator

/**
 * Implements CountDownListener so that both timers report to onCountDownTick and
 * onCountDownFinish. Each callback carries the SendVerityViewType ordinal the timer was built
 * with, which tells the activity which send button to update.
 */
class SetPaymentPsdActivity : BaseA<AppActivitySetPaymentPsdBinding, SecurityVm>(), CountDownListener {
    companion object {
        private const val TAG = "SetPaymentPsdActivity"
        /**
         * Intent extra key read by operateType; when it is absent the value falls back to
         * FundPasswordOperate.Add.type, and the value is sent unchanged as the "type" request
         * parameter.
         */
        const val OPERATE_TYPE = "operate_type"
        /**
         * Tags passed to addReuest and matched against common._type in initServerResponse to tell
         * the set-password reply from the user-info refresh reply.
         */
        private const val REQ_SET_FUND_PWD = 1
        private const val REQ_REFRESH_USERINFO = 2
    }

    /**
     * Filled only at submit time by initParams. Channels not required by the current status are
     * reset to null so they are sent as null rather than with leftover text.
     */
    private var phoneCode: String? = null
    private var emailCode: String? = null
    private var googleCode: String? = null
    private var isShowPwd: Boolean = false
    /**
     * Lazy, so the intent is read on first use in the submit click rather than at construction,
     * before the intent is available.
     */
    private val operateType: Int by lazy {
        intent.getIntExtra(OPERATE_TYPE, FundPasswordOperate.Add.type)
    }

    /**
     * Each timer is built with its channel's ordinal so its callbacks can be routed to the right
     * button; both are cancelled in onDestroy.
     */
    private val phoneTimer: CountDownUtils by lazy {
        CountDownUtils(SendVerityViewType.Phone.ordinal)
    }
    private val emailTimer by lazy {
        CountDownUtils(SendVerityViewType.Email.ordinal)
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.app_activity_set_payment_psd
    }

    override fun initFlow(): Int {
        setNaviTitle(202, "")
        setStatusBarColor(R.color.white, R.color.main_dark_bg)

        // A fundsPasswordStatus of 1 picks set_fund_password; any other value, or no user info,
        // picks set_asset_pwd. initView and showWithdrawTipDialog both reuse this title text, so
        // it must be set before they run.
        binding.title.text = run {
            when (GM.getUserInfo()?.fundsPasswordStatus) {
                1 -> R.string.set_fund_password
                else -> R.string.set_asset_pwd
            }.run {
                resources.getString(this)
            }
        }

        binding.submit.setOnBtnClickListener(l = {
            changePassword(operateType)
        })

        binding.phoneSendVerify.setOnClickListener {
            KeyboardUtils.hideSoftInput(this@SetPaymentPsdActivity)
            getVerityCode(SendVerityViewType.Phone)
        }

        binding.eye.setOnClickListener {
            onSetPasswordStatusClick()
        }

        // A true value swaps in the red-stroked errorDrawable and shows errorTips. The password
        // watcher below posts false on every edit, so the error clears as soon as the user types.
        viewModel.passwordError.observe(this) {
            binding.passwordInput.background = if (it) errorDrawable else clickDrawable
            binding.errorTips.visibility = if (it) View.VISIBLE else View.GONE
        }

        binding.emailSendVerify.setOnClickListener {
            KeyboardUtils.hideSoftInput(this@SetPaymentPsdActivity)
            getVerityCode(SendVerityViewType.Email)
        }

        // Each of the four watchers posts checkClickEnable() after every edit. postValue delivers
        // the result asynchronously to the clickEnable observer, which toggles the submit button.
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                viewModel.clickEnable.postValue(checkClickEnable())
                viewModel.passwordError.postValue(false)
            }

            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        binding.emailVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                viewModel.clickEnable.postValue(checkClickEnable())
            }

            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        binding.phoneVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                viewModel.clickEnable.postValue(checkClickEnable())
            }

            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        binding.googleVerity.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                viewModel.clickEnable.postValue(checkClickEnable())
            }

            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        viewModel.phoneVerityCodeSendEnable.observe(this) {
            binding.phoneSendVerify.isEnabled = it
        }

        viewModel.emailVerityCodeSendEnable.observe(this) {
            binding.emailSendVerify.isEnabled = it
        }

        viewModel.clickEnable.observe(this) {
            binding.submit.setBtnEnabled(it)
        }
        // Parses the JSON stored under "way_sign_info" into WaySignInfo and opens the reset-verify
        // route with request code 10. Clicks are wrapped in clickDelay.
        binding.verifyNotOpen.setOnClickListener {
            it.clickDelay {
                val info = Gson().fromJson(
                    com.priretia.mvvmhabit.utils.getString("way_sign_info"),
                    WaySignInfo::class.java
                )
                ARouter.getInstance()
                    .build("/user/app_reset_verify")
                    .withParcelable("intent_verify_data", info)
                    .navigation(this@SetPaymentPsdActivity, 10)
            }
        }
        // ORs in the underline flag so that the existing paint flags are kept.
        binding.verifyNotOpen.paintFlags = binding.verifyNotOpen.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Three outcomes. If the send succeeded with data, checkSendVerityCode runs and the
        // countdown starts only if its callback reports true. If it succeeded without data, the
        // countdown starts directly. If it failed, the message is shown and the send button is
        // re-enabled.
        viewModel.showImageCodeLiveEvent.observe(this) { response ->
            if (response.data.isSuccess) {
                response.data.data?.let {
                    checkSendVerityCode(
                        this, it.account, it.areaCode,
                        it.type
                    ) { result ->
                        if (result) viewModel.countDownLiveEvent.postValue(
                            response.type
                        )
                    }
                    // Runs right after checkSendVerityCode is called, without waiting for its
                    // callback, so the button is usable again. Once a countdown starts, each tick
                    // disables it again.
                    viewModel.setSendVerityEnable(response.type, true)
                } ?: run {
                    viewModel.countDownLiveEvent.postValue(response.type)
                }
            } else {
                showMsg(response.data.message)
                viewModel.setSendVerityEnable(response.type, true)
            }
        }
        // 开始倒计时
        viewModel.countDownLiveEvent.observe(this) {
            // A type that is neither Phone nor Email starts no timer, but the code_send message is
            // still shown below.
            when (it) {
                SendVerityViewType.Phone.ordinal -> {
                    phoneTimer.start(120000L, this@SetPaymentPsdActivity)
                }
                SendVerityViewType.Email.ordinal -> {
                    emailTimer.start(120000L, this@SetPaymentPsdActivity)
                }
            }
            showMsg(resources.getString(R.string.code_send))
        }
        initView()
        showWithdrawTipDialog()
        return 0
    }
    /**
     * The dialog appears only when user info exists and fundsPasswordStatus equals 1. The dialog
     * receives the title text set earlier in initFlow.
     */
    private fun showWithdrawTipDialog() {
        val userinfo = GM.getUserInfo()
        if (userinfo != null) {
            if (userinfo.fundsPasswordStatus != null && userinfo.fundsPasswordStatus == 1) {
                WithdrawLimitDialog
                    .instance(binding.title.text.toString())
                    .show(supportFragmentManager, "simple_error")
            }
        }
    }
    /**
     * Returns true only when the password is non-empty and every code field required by
     * verityStatus() is filled. For example, with Phone_Email, a filled phone code and an empty
     * email code make verifyBase true, so the result is false. An unrecognised status also makes
     * verifyBase true, so submit stays disabled.
     */
    private fun checkClickEnable(): Boolean {
        val empty = TextUtils.isEmpty(binding.passwordInput.text)
        val verifyBase = when (viewModel.verityStatus()) {
            Phone_Google -> {
                TextUtils.isEmpty(binding.phoneVerifyCode.text) || TextUtils.isEmpty(
                    binding.googleVerity.text
                )
            }

            Email_Google -> {
                TextUtils.isEmpty(binding.emailVerifyCode.text) || TextUtils.isEmpty(
                    binding.googleVerity.text
                )
            }
            Phone_Email -> {
                TextUtils.isEmpty(
                    binding.phoneVerifyCode.text
                ) || TextUtils.isEmpty(binding.emailVerifyCode.text)
            }
            // The outer branch groups the single-channel statuses, and the inner when selects
            // which field to check. The inner else is reached only if verityStatus() returns
            // something different on the second call.
            Phone, Email -> {
                when (viewModel.verityStatus()) {
                    Phone -> TextUtils.isEmpty(binding.phoneVerifyCode.text)
                    Email -> TextUtils.isEmpty(binding.emailVerifyCode.text)
                    else -> true
                }
            }
            else -> true
        }
        return !(empty || verifyBase)
    }

    /**
     * Only the length is checked. For example, "12345" has length 5, so passwordError is posted
     * and nothing is sent. A valid entry turns off submit until initServerResponse handles the
     * reply. The password is sent as an MD5 hex string alongside the codes captured by initParams.
     */
    private fun changePassword(type: Int) {
        val password = binding.passwordInput.text.toString()
        if (password.length != 6) {
            viewModel.passwordError.postValue(true)
            return
        }
        initParams()
        viewModel.clickEnable.postValue(false)
        viewModel.addReuest(
            REQ_SET_FUND_PWD, true, true,
            viewModel
                .model
                ?.fundsPassword(
                    viewModel
                        .setParams(
                            "newMd5FundsPassword",
                            EncryptUtils.encryptMD5ToString(password),
                            "phoneVerificationCode", phoneCode,
                            "emailVerificationCode",
                            emailCode, "googleVerificationCode",
                            googleCode, "type", type
                        )
                )
        )
    }

    /**
     * 获取验证码
     */
    private fun getVerityCode(type: SendVerityViewType) {
        // The button is disabled before the account lookup, so every early return must re-enable
        // it; noAccount does that.
        viewModel.setSendVerityEnable(type, false)
        var account: String? = null
        when (type) {
            SendVerityViewType.Phone -> {
                account = GM.getUserInfo()?.phone
            }

            SendVerityViewType.Email -> {
                account = GM.getUserInfo()?.email
            }

            else -> {
            }
        }
        // Local helper that re-enables only the button for the given channel; other types are left
        // unchanged.
        fun noAccount(type: SendVerityViewType?) {
            when (type) {
                SendVerityViewType.Phone -> {
                    viewModel.phoneVerityCodeSendEnable.postValue(true)
                }

                SendVerityViewType.Email -> {
                    viewModel.emailVerityCodeSendEnable.postValue(true)
                }

                else -> {
                }
            }
        }
        // A null or empty phone/email on the stored user info re-enables the button and sends
        // nothing.
        if (account.isNullOrEmpty()) {
            return noAccount(type)
        }
        account?.let {
            // A status of 0 requests SetFundPsd codes; any other value, including null, requests
            // ChangeFundPsd codes. The title above tests for 1 instead.
            val verityType = when (GM.getUserInfo()?.fundsPasswordStatus) {
                0 -> SendVerityType.SetFundPsd
                else -> SendVerityType.ChangeFundPsd
            }
            viewModel.sendVerity(it, type = verityType.type, sendVerityViewType = type)
        }
    }

    /**
     * Reads only the fields that the current verityStatus() shows and nulls the rest. An
     * unrecognised status leaves the three fields as they were.
     */
    private fun initParams() {
        when (viewModel.verityStatus()) {
            Phone_Google -> {
                phoneCode = binding.phoneVerifyCode.text.toString()
                emailCode = null
                googleCode = binding.googleVerity.text.toString()
            }
            Email_Google -> {
                phoneCode = null
                emailCode = binding.emailVerifyCode.text.toString()
                googleCode = binding.googleVerity.text.toString()
            }
            Phone_Email -> {
                phoneCode = binding.phoneVerifyCode.text.toString()
                emailCode = binding.emailVerifyCode.text.toString()
                googleCode = null
            }
            Phone -> {
                phoneCode = binding.phoneVerifyCode.text.toString()
                emailCode = null
                googleCode = null
            }
            Email -> {
                emailCode = binding.emailVerifyCode.text.toString()
                phoneCode = null
                googleCode = null
            }
            else -> {
            }
        }
    }

    override fun initVM(): Class<SecurityVm> {
        return SecurityVm::class.java
    }

    /**
     * The two backgrounds are built once on first use and differ only in stroke colour. Both have
     * a 1dp stroke, 6dp corners and a sub_bg fill, with dp converted to pixels by SizeUtils.
     */
    private val errorDrawable: Drawable by lazy {
        DrawableCreator.Builder()
            .setStrokeColor(ContextCompat.getColor(this, R.color.main_red))
            .setStrokeWidth(SizeUtils.dp2px(1f).toFloat())
            .setCornersRadius(SizeUtils.dp2px(6f).toFloat())
            .setSolidColor(ContextCompat.getColor(this, R.color.sub_bg))
            .build()
    }

    private val clickDrawable: Drawable by lazy {
        DrawableCreator.Builder()
            .setStrokeColor(ContextCompat.getColor(this, R.color.mainColor))
            .setStrokeWidth(SizeUtils.dp2px(1f).toFloat())
            .setCornersRadius(SizeUtils.dp2px(6f).toFloat())
            .setSolidColor(ContextCompat.getColor(this, R.color.sub_bg))
            .build()
    }

    /**
     * Flips between plain and masked text and updates the eye icon to match. It then puts the
     * cursor back at the end, because replacing the transformation method on an EditText resets
     * the selection.
     */
    fun onSetPasswordStatusClick() {
        isShowPwd = !isShowPwd
        binding.eye.setImageResource(if (isShowPwd) R.mipmap.ic_eye_open else R.mipmap.ic_eye_close)
        binding.passwordInput.transformationMethod =
            if (isShowPwd) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        val text = binding.passwordInput.text.toString()
        if (text.isNotEmpty()) binding.passwordInput.setSelection(text.length)
    }

    /**
     * The tip formats withdraw_limit with the title text. Visibility follows the status:
     * Phone_Email shows the phone and email rows, Phone_Google shows phone and Google,
     * Email_Google shows email and Google, and a single-channel status shows only its own row.
     */
    private fun initView() {
        binding.tip.text = resources.getString(R.string.withdraw_limit).format(binding.title.text)

        val status = viewModel.verityStatus()

        val emailVisibility = when (status) {
            Email_Google, Email, Phone_Email -> View.VISIBLE
            else -> View.GONE
        }
        binding.emailTip.visibility = emailVisibility
        binding.emailGroup.visibility = emailVisibility

        val phoneVisibility = when (status) {
            Phone_Google, Phone, Phone_Email -> View.VISIBLE
            else -> View.GONE
        }
        binding.phoneTip.visibility = phoneVisibility
        binding.phoneGroup.visibility = phoneVisibility

        val googleVisibility = when (status) {
            Phone_Google, Email_Google -> View.VISIBLE
            else -> View.GONE
        }
        binding.googleVerifyTip.visibility = googleVisibility
        binding.googleVerity.visibility = googleVisibility
    }

    /**
     * Only two results are acted on. A successful set-password reply shows the message, sets the
     * result and chains a refresh. A reply with a positive code re-enables submit, but only for
     * the set-password request. Any other outcome leaves the screen as it is.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        when {
            common.success() -> {
                when (common._type) {
                    REQ_SET_FUND_PWD -> {
                        showToast(binding.layoutParent, common.message)
                        // -1 is Activity.RESULT_OK, so the caller sees success even if the later
                        // refresh fails.
                        setResult(-1)
                        refreshUserInfo()
                    }

                    REQ_REFRESH_USERINFO -> {
                        // The screen closes only after the refreshed user info is stored, so the
                        // next screen reads the updated fundsPasswordStatus from GM.
                        GM.saveUserInfo(common.data as UserInfoEntity)
                        this@SetPaymentPsdActivity.finish()
                    }
                }
            }

            common.code > 0 -> {
                when (common._type) {
                    REQ_SET_FUND_PWD -> {
                        viewModel.clickEnable.postValue(true)
                    }
                }
            }
        }
        return 0
    }

    /**
     * Required by the base class; returns an empty string and does nothing else.
     */
    override fun onCommon(tag: String, type: Int, obj: Any): String {
        return ""
    }

    private fun refreshUserInfo() {
        viewModel.addReuest(
            REQ_REFRESH_USERINFO, true, true,
            viewModel.model?.info(viewModel.setParams())
        )
    }

    override fun initArgument(): Int {
        return 0
    }

    /**
     * Both timers are cancelled before super.onDestroy so that no tick or finish callback touches
     * the binding after the activity is gone.
     */
    override fun onDestroy() {
        phoneTimer.cancel()
        emailTimer.cancel()
        super.onDestroy()
    }

    /**
     * Re-enables the channel's send button and restores the plain resend label in mainColor. A
     * type matching neither ordinal only passes through setSendVerityEnable.
     */
    override fun onCountDownFinish(type: Int?) {
        viewModel.setSendVerityEnable(type, true)
        when (type) {
            SendVerityViewType.Phone.ordinal -> {
                binding.phoneSendVerify.text = resources.getString(com.priretia.main.R.string.resend)
                binding.phoneSendVerify.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.mainColor
                    )
                )
            }

            SendVerityViewType.Email.ordinal -> {
                binding.emailSendVerify.text = resources.getString(com.priretia.main.R.string.resend)
                binding.emailSendVerify.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.mainColor
                    )
                )
            }
        }
    }

    /**
     * Keeps the button disabled on every tick and shows the resend string followed by the value as
     * received. For example, a value of 45 gives the resend string plus "(45s)", drawn in sub_txt
     * colour.
     */
    override fun onCountDownTick(millisUntilFinished: Long, type: Int?) {
        viewModel.setSendVerityEnable(type, false)
        when (type) {
            SendVerityViewType.Phone.ordinal -> {
                binding.phoneSendVerify.text = resources.getString(com.priretia.main.R.string.resend).plus("(").plus(
                    millisUntilFinished
                ).plus("s)")
                binding.phoneSendVerify.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.sub_txt
                    )
                )
            }

            SendVerityViewType.Email.ordinal -> {
                binding.emailSendVerify.text = resources.getString(com.priretia.main.R.string.resend).plus("(").plus(
                    millisUntilFinished
                ).plus("s)")
                binding.emailSendVerify.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.sub_txt
                    )
                )
            }
        }
    }
}
