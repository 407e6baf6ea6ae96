/*
 * Drives a screen that binds a new email or replaces the bound one, depending on the operator type
 * read from the intent. initFlow wires text watchers that post checkClickEnable into the view
 * model's clickEnable, and observers that turn view-model events into button states, labels and
 * countdowns. Code requests go through getVerityCode to the view model; when a send succeeds,
 * countDownLiveEvent starts a 120-second timer whose tick and finish callbacks toggle the resend
 * buttons. Submitting fills the code fields in initParams and sends request 2 through bindAccount;
 * initServerResponse closes the page when that request succeeds or re-enables the button when it
 * fails.
 */
package com.evmevex.user.activity

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.evmevex.user.R
import com.evmevex.user.databinding.ActivityBindingEmailBinding
import com.evmevex.user.fragment.WithdrawLimitDialog
import com.blankj.utilcode.util.SizeUtils
import com.priretia.main.data.entity.AccountType
import com.priretia.main.fragment.SendVerityType
import com.priretia.main.units.checkSendVerityCode
import com.priretia.main.units.clickDelay
import com.priretia.main.viewmodel.SecurityVm
import com.priretia.main.viewmodel.SendVerityViewType
import com.priretia.main.viewmodel.VerityStatus
import com.priretia.mvvmhabit.data.VerityOperatorType
import com.priretia.mvvmhabit.entity.WaySignInfo
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.CountDownListener
import com.priretia.mvvmhabit.utils.CountDownUtils
import com.priretia.mvvmhabit.utils.SpaceFilter
import com.priretia.mvvmhabit.utils.getString
import com.priretia.mvvmhabit.utils.hintAccount
import com.google.gson.Gson
import com.noober.background.drawable.DrawableCreator

/**
 * ** description：绑定邮箱、换绑邮箱
 */
class BindingEmailActivity : BaseA<ActivityBindingEmailBinding, SecurityVm>(), CountDownListener {

    /**
     * Codes typed in the region field for the current account; initParams fills the phone one or
     * the email one depending on the status, and bindAccount sends them as the old phone and old
     * email codes.
     */
    private var regionPhoneCode: String? = null

    private var regionEmailCode: String? = null
    /**
     * phoneCode is only ever reset to null by initParams, so it goes out as null; emailCode holds
     * the code typed for the new email.
     */
    private var phoneCode: String? = null
    private var emailCode: String? = null
    private var googleCode: String? = null
    /**
     * Stays -1 until initArgument reads the extra; it is compared to VerityOperatorType ordinals,
     * so any other value leaves the labels unset and is treated like a change, not a bind, by
     * getVerityCode and checkClickEnable.
     */
    private var operatorType = -1

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_binding_email
    }

    /**
     * Red outline shown on the email field while accountNoInputError is true, clickDrawable
     * otherwise; both are built on first use because they need the activity as context.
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
     * One timer per code field, each tagged with its SendVerityViewType ordinal so onCountDownTick
     * and onCountDownFinish know which button to update; all three are cancelled in onDestroy.
     */
    private val phoneTimer: CountDownUtils by lazy {
        CountDownUtils(SendVerityViewType.Phone.ordinal)
    }
    private val regionTimer: CountDownUtils by lazy {
        CountDownUtils(SendVerityViewType.Region.ordinal)
    }
    private val emailTimer: CountDownUtils by lazy {
        CountDownUtils(SendVerityViewType.Email.ordinal)
    }

    /**
     * Computed once on first read and then cached, so it must not be read before operatorType is
     * stored; a read while it is still -1 would fix the status for -1.
     */
    private val status: VerityStatus by lazy {
        viewModel.verityOperateAccountStatus(operatorType)
    }

    /**
     * A missing extra leaves operatorType at -1.
     */
    override fun initArgument(): Int {
        operatorType = intent.getIntExtra("verity_operator_type", -1)
        return 0
    }

    override fun initFlow(): Int {
        setStatuBarPading(1)
        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        setNaviTitle(202, "")
        viewModel.initActType(3)
        binding.emailSendVerify.setOnClickListener {
            getVerityCode(SendVerityViewType.Email)
        }
        binding.regionSendVerify.setOnClickListener {
            getVerityCode(SendVerityViewType.Region)
        }
        binding.tvCommit.setOnBtnClickListener {
            onCommitClick()
        }
        // Each watcher recomputes checkClickEnable after every edit and posts it, so the commit
        // button follows the fields; postValue delivers later on the main thread, and only the
        // latest pending value is delivered.
        binding.emailVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkClickEnable())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.regionVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkClickEnable())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Editing the email clears the red outline set when a code was requested with an
                // empty email.
                viewModel.accountNoInputError.postValue(false)
                viewModel.clickEnable.postValue(checkClickEnable())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        viewModel.accountNoInputError.observe(this) {
            binding.etEmail.background = if (it) errorDrawable else clickDrawable
        }
        binding.googleVerity.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkClickEnable())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        viewModel.clickEnable.observe(this) {
            binding.tvCommit.setBtnEnabled(it)
        }
        // Caps the email input at 255 characters, with SpaceFilter applied after the length limit.
        binding.etEmail.filters = arrayOf(InputFilter.LengthFilter(255), SpaceFilter())
        binding.verifyNotOpen.setOnClickListener { view ->
            view.clickDelay {
                // Parses the JSON stored under "way_sign_info" into WaySignInfo and opens the
                // reset-verify route with it, using request code 10.
                val jsonStr = getString("way_sign_info")
                Log.d("BindingEmail", "jsonStr: $jsonStr")
                val signInfo = Gson().fromJson(jsonStr, WaySignInfo::class.java)
                Log.d("BindingEmail", "signInfo: ${signInfo.loginPhoneOrEmail}")
                ARouter.getInstance()
                    .build("/user/app_reset_verify")
                    .withParcelable("intent_verify_data", signInfo)
                    .navigation(this, 10)
            }
        }
        // Underlines the link text while keeping its existing paint flags.
        binding.verifyNotOpen.paintFlags = binding.verifyNotOpen.paintFlags.or(Paint.UNDERLINE_TEXT_FLAG)
        viewModel.regionVerityCodeSendEnable.observe(this) {
            binding.regionSendVerify.isEnabled = it
        }
        viewModel.emailVerityCodeSendEnable.observe(this) {
            binding.emailSendVerify.isEnabled = it
        }
        // Bind mode labels the region field as a phone code; change mode labels it from the
        // account type chosen for the status, either a masked old email or the phone-code label.
        // If user info or that field is null, the label stays as laid out.
        if (operatorType == VerityOperatorType.BindEmail.ordinal) {
            binding.title.text = resources.getString(R.string.app_bind_email)
            binding.accountTips.text = resources.getString(R.string.account_email)
            binding.regionTip.text = resources.getString(R.string.phone_verify_code)
        } else if (operatorType == VerityOperatorType.ChangeEmail.ordinal) {
            binding.title.text = resources.getString(R.string.app_change_email)
            binding.accountTips.text = resources.getString(R.string.new_email)
            val regionAccountType = viewModel.getRegionAccountType(status)
            when (regionAccountType) {
                AccountType.EMAIL -> {
                    GM.getUserInfo()?.let {
                        it.email?.let {
                            binding.regionTip.text =
                                String.format(resources.getString(R.string.region_email_verity), it.hintAccount())
                        }
                    }
                }
                AccountType.PHONE -> {
                    GM.getUserInfo()?.let {
                        it.phone?.let {
                            binding.regionTip.text = resources.getString(R.string.phone_verify_code)
                        }
                    }
                }
                else -> {
                }
            }
        }
        // On a successful send with data, checkSendVerityCode handles the returned account, area
        // code and type, and the countdown starts only if its callback reports true; the button is
        // re-enabled right away in that branch. Success without data starts the countdown
        // directly; failure shows the message and re-enables the button.
        viewModel.showImageCodeLiveEvent.observe(this) {
            if (it.data.isSuccess) {
                it.data.data?.let { t ->
                    checkSendVerityCode(this, t.account, t.areaCode, t.type) { b ->
                        if (b) {
                            viewModel.countDownLiveEvent.postValue(it.type)
                        }
                    }
                    viewModel.setSendVerityEnable(it.type, true)
                } ?: kotlin.run {
                    viewModel.countDownLiveEvent.postValue(it.type)
                }
            } else {
                showMsg(it.data.message)
                viewModel.setSendVerityEnable(it.type, true)
            }
        }
        // Starts the 120 000 ms timer for the field named by the ordinal, then shows the code-sent
        // message; any other value shows the message without starting a timer.
        viewModel.countDownLiveEvent.observe(this) {
            when (it) {
                SendVerityViewType.Phone.ordinal -> {
                    phoneTimer.start(120 * 1000L, this)
                }
                SendVerityViewType.Email.ordinal -> {
                    emailTimer.start(120 * 1000L, this)
                }
                SendVerityViewType.Region.ordinal -> {
                    regionTimer.start(120 * 1000L, this)
                }
            }
            showMsg(resources.getString(R.string.code_send))
        }
        initView()
        showWithdrawTipDialog()
        return 0
    }

    /**
     * Only in change mode; the dialog takes the screen title, so this relies on initFlow having
     * set the title before calling it.
     */
    private fun showWithdrawTipDialog() {
        if (operatorType == VerityOperatorType.ChangeEmail.ordinal) {
            WithdrawLimitDialog.instance(binding.title.text.toString())
                .show(this.supportFragmentManager, "simple_error")
        }
    }

    /**
     * 检查按钮点击状态
     */
    private fun checkClickEnable(): Boolean {
        // first requires the code fields the status demands, e.g. Phone_Google needs the region
        // and Google codes; an unlisted status leaves first false, so the button stays disabled.
        // second also requires the region code in any mode but bind, third a non-empty email.
        // Example: bind mode, status Email, email code and address filled gives true.
        val status = viewModel.verityOperateAccountStatus(operatorType)
        var first = false
        when(status){
            VerityStatus.Email_Google->{
                first = (binding.emailVerifyCode.text?.isNotEmpty() == true) and
                        (binding.googleVerity.text?.isNotEmpty() == true)
            }
            VerityStatus.Phone_Google->{
                first = (binding.regionVerifyCode.text?.isNotEmpty() == true) and
                        (binding.googleVerity.text?.isNotEmpty() == true)
            }
            VerityStatus.Phone_Email->{
                first = (binding.regionVerifyCode.text?.isNotEmpty() == true) and
                        (binding.emailVerifyCode.text?.isNotEmpty() == true)
            }
            VerityStatus.Phone->{
                first = binding.regionVerifyCode.text?.isNotEmpty() == true
            }
            VerityStatus.Email->{
                first = binding.emailVerifyCode.text?.isNotEmpty() == true
            }
            else -> {
            }
        }
        val second = if (operatorType != VerityOperatorType.BindEmail.ordinal) {
            binding.regionVerifyCode.text?.isNotEmpty() == true
        } else {
            true
        }
        val third = binding.etEmail.text?.isNotEmpty() == true
        return first and second and third
    }

    /**
     * The tip embeds the screen title, so it must run after the title is set; the Google field and
     * its tip show only for the two statuses that include Google.
     */
    private fun initView() {
        binding.tip.text = String.format(
            resources.getString(R.string.withdraw_limit),
            binding.title.text
        )
        binding.googleVerifyTip.visibility = if(status == VerityStatus.Phone_Google || status == VerityStatus.Email_Google) View.VISIBLE else View.GONE
        binding.googleVerity.visibility = if(status == VerityStatus.Phone_Google || status == VerityStatus.Email_Google) View.VISIBLE else View.GONE
    }

    /**
     * Only responses tagged 2, the tag bindAccount uses, are handled: success shows a non-empty
     * message and closes the page, failure re-enables the commit button that onCommitClick
     * disabled.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.isSuccess) {
            when (common._type) {
                2 -> {
                    if (!TextUtils.isEmpty(common.message)) {
                        showMsg(common.message)
                    }
                    finishPage()
                }
            }
        } else {
            when (common._type) {
                2 -> {
                    viewModel.clickEnable.postValue(true)
                }
            }
        }
        return 0
    }

    override fun onClickView(view: View) {
        super.onClickView(view)
    }

    /**
     * 获取验证码，因为接口都是发送验证码接口，所以合并处理
     */
    private fun getVerityCode(type: SendVerityViewType) {
        // Disables the tapped send button first to block repeat taps; each early return re-enables
        // it. Email sends to the typed address with BindAccount in bind mode, else ResetAccount.
        // Region sends to the account the view model picks for the status, adding the user's phone
        // area code only when that account is a phone; a null or empty account aborts.
        viewModel.setSendVerityEnable(type, false)
        when (type) {
            SendVerityViewType.Email -> {
                val account = binding.etEmail.text.toString()
                if (account.isEmpty()) {
                    viewModel.accountNoInputError.postValue(true)
                    viewModel.emailVerityCodeSendEnable.postValue(true)
                    return
                }
                viewModel.sendVerity(
                    account,
                    null,
                    if (operatorType == VerityOperatorType.BindEmail.ordinal) SendVerityType.BindAccount.type else SendVerityType.ResetAccount.type,
                    type
                )
            }
            SendVerityViewType.Region->{
                val region = viewModel.getRegionAccount(status)
                if(region.isNullOrEmpty()){
                    viewModel.regionVerityCodeSendEnable.postValue(true)
                    return
                }
                viewModel.sendVerity(region,
                    if(viewModel.getRegionAccountType(status) == AccountType.PHONE) (GM.getUserInfo())?.phoneAreaCode else null,
                    if (operatorType == VerityOperatorType.BindEmail.ordinal) SendVerityType.BindAccountNoVerity.type else SendVerityType.ResetAccountNoVerity.type,
                    type)
            }
            else -> {
                //绑定邮箱不发送短信，忽略该代码
            }
        }

    }

    /**
     * 提交数据进行绑定
     */
    private fun onCommitClick() {
        // Disables commit before sending so another tap cannot resend while the request is
        // pending.
        val email = binding.etEmail.text.toString()
        viewModel.clickEnable.postValue(false)
        bindAccount(email)

    }

    /**
     * 绑定/换绑邮箱
     */
    private fun bindAccount(email: String) {
        // initParams runs first so the code fields hold the current input; the body sends type "1"
        // and the EMAIL ordinal, and codes not filled for this status stay null.
        initParams()
        viewModel.addReuest(
            2,
            true,
            true,
            viewModel.getModel()?.phoneOrEmail(
                viewModel.setParams(
                    "type", "1",
                    "phoneOrEmail", AccountType.EMAIL.ordinal,
                    "email", email, "phoneVerificationCode", phoneCode,
                    "emailVerificationCode", emailCode, "oldEmailVerificationCode", regionEmailCode,
                    "oldPhoneVerificationCode", regionPhoneCode, "googleVerificationCode", googleCode
                )
            )
        )
    }

    /**
     * The new-email code is always read; the region and Google codes depend on the status, and
     * Phone_Email or any other status leaves regionPhoneCode, regionEmailCode and googleCode as
     * they were.
     */
    private fun initParams() {
        phoneCode = null
        emailCode = binding.emailVerifyCode.text.toString()
        val status = viewModel.verityOperateAccountStatus(operatorType)
        when(status){
            VerityStatus.Email_Google->{
                regionEmailCode = binding.regionVerifyCode.text.toString()
                googleCode = binding.googleVerity.text.toString()
            }
            VerityStatus.Phone_Google->{
                regionPhoneCode = binding.regionVerifyCode.text.toString()
                googleCode = binding.googleVerity.text.toString()
            }
            VerityStatus.Phone->{
                regionPhoneCode = binding.regionVerifyCode.text.toString()
                googleCode = null
            }
            VerityStatus.Email->{
                regionEmailCode = binding.regionVerifyCode.text.toString()
                googleCode = null
            }
            else -> {
            }
        }
    }

    /**
     * Cancelling the timers stops further tick and finish callbacks once the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        phoneTimer.cancel()
        regionTimer.cancel()
        emailTimer.cancel()
    }

    /**
     * Re-enables sending for the finished type and restores the plain resend label in the main
     * color; a Phone type is only re-enabled through the view model, with no label change.
     */
    override fun onCountDownFinish(type: Int?) {
        viewModel.setSendVerityEnable(type, true)
        when (type) {
            SendVerityViewType.Email.ordinal -> {
                binding.emailSendVerify.text = resources.getString(com.priretia.main.R.string.resend)
                binding.emailSendVerify.setTextColor(ContextCompat.getColor(this, R.color.mainColor))
            }
            SendVerityViewType.Region.ordinal -> {
                binding.regionSendVerify.text = resources.getString(R.string.resend)
                binding.regionSendVerify.setTextColor(ContextCompat.getColor(this, R.color.mainColor))
            }
        }
    }

    /**
     * Keeps sending disabled on each tick and shows the seconds left, e.g. second = 45 gives the
     * resend text followed by "(45s)" in the muted color.
     */
    override fun onCountDownTick(second: Long, type: Int?) {
        viewModel.setSendVerityEnable(type, false)
        when (type) {
            SendVerityViewType.Email.ordinal -> {
                binding.emailSendVerify.text = resources.getString(com.priretia.main.R.string.resend) + "($second" + "s)"
                binding.emailSendVerify.setTextColor(ContextCompat.getColor(this, R.color.sub_txt))
            }
            SendVerityViewType.Region.ordinal -> {
                binding.regionSendVerify.text = resources.getString(R.string.resend) + "($second" + "s)"
                binding.regionSendVerify.setTextColor(ContextCompat.getColor(this, R.color.sub_txt))
            }
        }
    }

    override fun initVM(): Class<SecurityVm> {
        return SecurityVm::class.java
    }
}
