/*
 * Runs a sign-up screen where a user registers with a phone number or an email, a verification
 * code, a password and an optional invite code, or signs in with a Google account instead. Text
 * watchers and the agreement checkbox re-run checkLogin, which posts to viewModel.clickEnable, and
 * the observer on that value enables or disables the register button. Each server call goes
 * through viewModel.addReuest with a number, and initServerResponse branches on the matching
 * _type: 1 loads area codes, 2 registers, 6 logs in with the same inputs, 7 fetches user info, and
 * then 8 is requested before MainActivity opens. The Google path goes 5, then either the
 * invite-code screen or 3, which ends like 7.
 */
package com.evmevex.user.feature.registration

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.evmevex.user.R
import com.evmevex.user.activity.InviteCodeSettingActivity
import com.evmevex.user.databinding.RegistrationActivityBinding
import com.evmevex.user.feature.login.LoginMethodIndicatorAdapter
import com.evmevex.user.feature.login.LoginScreen
import com.evmevex.user.viewmodel.RegisterVm
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.priretia.main.activity.BrowserActivity
import com.priretia.main.activity.MainActivity
import com.priretia.main.fragment.SendVerityType
import com.priretia.main.units.checkSendVerityCode
import com.priretia.main.units.matchCHNPhone
import com.priretia.main.units.matchEmail
import com.priretia.main.units.matchPassword
import com.priretia.main.view.RegionPopupWindow
import com.priretia.mvvmhabit.entity.CountryEntity
import com.priretia.mvvmhabit.entity.GoogleSignInfo
import com.priretia.mvvmhabit.entity.SignInfo
import com.priretia.mvvmhabit.entity.UserInfoEntity
import com.priretia.mvvmhabit.entity.rxentity.ConfigDataEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.NPC
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.CountDownListener
import com.priretia.mvvmhabit.utils.CountDownUtils
import com.priretia.mvvmhabit.utils.SpaceFilter
import com.priretia.mvvmhabit.utils.UpDownColor
import com.priretia.mvvmhabit.utils.clickDelay
import com.priretia.mvvmhabit.utils.getChannel
import com.priretia.mvvmhabit.utils.googleSignClient
import com.priretia.mvvmhabit.utils.getLang
import com.priretia.mvvmhabit.utils.getUpDownColorType
import com.priretia.mvvmhabit.utils.showToast
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.noober.background.drawable.DrawableCreator

import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.SPUtils

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Also receives the verification-code countdown as its CountDownListener, so the send button's
 * text and enabled state follow the timer's tick and finish callbacks.
 */
class RegistrationActivity : BaseA<RegistrationActivityBinding, RegisterVm>(),
    CountDownListener {
    /**
     * Flipped only by onCheckBoxClick; checkLogin and register both refuse to proceed while it is
     * false, and it starts unchecked.
     */
    var isAgreementSelected: Boolean = false
    /**
     * Grey stroke and fill used on the invite field when it is locked on the cirluckx channel;
     * lazy so the colours are resolved only once the activity has a context.
     */
    private val stopDrawable by lazy {
        DrawableCreator.Builder().setStrokeColor(ContextCompat.getColor(this, com.priretia.mvvmhabit.R.color.sub_bg))
            .setStrokeWidth(AdaptScreenUtils.pt2Px(1f).toFloat())
            .setCornersRadius(AdaptScreenUtils.pt2Px(4f).toFloat())
            .setSolidColor(
                ContextCompat.getColor(activity, R.color.sub_bg)
            ).build()
    }
    /**
     * White, outlined background for the editable invite field on every other channel.
     */
    private val defaultDrawable by lazy {
        DrawableCreator.Builder().setStrokeColor(ContextCompat.getColor(this, com.priretia.mvvmhabit.R.color.lineColor))
            .setStrokeWidth(AdaptScreenUtils.pt2Px(1f).toFloat())
            .setCornersRadius(AdaptScreenUtils.pt2Px(4f).toFloat())
            .setSolidColor(
                ContextCompat.getColor(activity, R.color.white)
            ).build()
    }
    /**
     * A single countdown instance is reused for every code request, so cancelCountdown and
     * onDestroy can stop whichever run is active.
     */
    private val timer by lazy { CountDownUtils() }
    /**
     * Must stay lazy: CIRLUCK_X is declared below and is still uninitialised while this property
     * is constructed, so an eager comparison would read null and always be false.
     */
    private val isCirluckX by lazy { getChannel(this) == CIRLUCK_X }
    private val CIRLUCK_X = "cirluckx"

    /**
     * Registered as a property initializer because result launchers have to be registered before
     * the activity reaches STARTED; the callback hands the returned intent to handleSignInResult.
     */
    private val googleSignStartForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val task: Task<GoogleSignInAccount> =
            GoogleSignIn.getSignedInAccountFromIntent(it.data)
        handleSignInResult(task)
    }

    /**
     * Does nothing if googleSignClient is null or has no sign-in intent, so the Google button is
     * silently inert in that case.
     */
    private fun signGoogle() {
        val signInIntent: Intent? = googleSignClient?.signInIntent
        if (signInIntent != null) {
            googleSignStartForResult.launch(signInIntent)
        }
    }

    /**
     * getResult(ApiException::class.java) rethrows a failed sign-in as ApiException, so both a
     * thrown error and a missing idToken end in the same login-failed toast.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            val idToken = account.idToken
            if (idToken != null) {
                uploadGoogleIdToken(idToken)
            } else {
                showToast(this, binding.layoutParent, resources.getString(R.string.login_failed))
            }
        } catch (e: ApiException) {
            Log.w("googleLogin", "code: ${e.statusCode}, failed code: ${e.status.statusCode}, msg: ${e.message}")
            showToast(this, binding.layoutParent, resources.getString(R.string.login_failed))
        }
    }

    /**
     * Request type 5; its reply is handled in the case 5 branch of initServerResponse.
     */
    private fun uploadGoogleIdToken(idToken: String) {
        viewModel.addReuest(5, false, true, viewModel.model?.uploadAuthToken(viewModel.setParams("idToken", idToken)))
    }

    private val CACHE_THEME = "THEME_TYPE"

    /**
     * True when the cached theme integer equals 0.
     */
    private fun isLight(): Boolean {
        return SPUtils.getInstance().getInt(CACHE_THEME) == 0
    }

    override fun initArgument(): Int = 0

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.registration_activity
    }

    override fun initVM(): Class<RegisterVm> = RegisterVm::class.java

    /**
     * Wires the screen once the layout is bound: the indicator runs first so the account field
     * already has its email input type and filters before the event listeners attach, and the
     * area-code request starts early so the country list is ready when the code picker opens.
     */
    override fun initFlow(): Int {
        binding.handler = this
        isLight()
        initIndicator()
        getAreaCode_2()
        // The flag starts true, so this first call flips it to false and shows the password masked
        // with the closed-eye icon.
        onSetPasswordStatusClick()
        ClickUtils.expandClickArea(binding.agree, 15)
        initEvent()
        ClickUtils.expandClickArea(binding.agree, 10, 10, 10, 10)
        initView()
        binding.googleSign.setOnClickListener { signGoogle() }
        return 0
    }

    /**
     * On the cirluckx channel the invite field is always shown, locked, grey and prefilled with a
     * fixed code; elsewhere it starts hidden, editable and empty until onOptionsClick expands it.
     */
    private fun initView() {
        binding.inviteTips.text =
            if (isCirluckX) activity.resources.getString(R.string.invite_code) else activity.resources.getString(R.string.invite_code_choose)
        binding.invite.visibility = if (isCirluckX) View.VISIBLE else View.GONE
        binding.invite.setNoEditState(isCirluckX)
        binding.invite.isEnabled = !isCirluckX
        binding.invite.isClickable = !isCirluckX
        binding.invite.setTextColor(
            ContextCompat.getColor(
                this,
                if (isCirluckX) R.color.sub_txt else R.color.main_txt
            )
        )
        binding.invite.background = if (isCirluckX) stopDrawable else defaultDrawable
        binding.invite.setText(if (isCirluckX) "BF1473519" else "")
    }

    /**
     * Holds PHONE_ACCOUNT or EMAIL_ACCOUNT; it decides which validation runs and whether the
     * account is sent as phone or email.
     */
    var accountType = EMAIL_ACCOUNT

    /**
     * Builds the phone/email tabs; a tap cancels any running countdown, reconfigures the account
     * field and clears inputs only when the tab actually changes.
     */
    private fun initIndicator() {
        val fragmentContainerHelper = FragmentContainerHelper()
        val commonNavigator = CommonNavigator(this)
        val adapter = LoginMethodIndicatorAdapter()
        adapter.callbacks = object : LoginMethodIndicatorAdapter.Callbacks {
            override fun onItemClicked(index: Int) {
                cancelCountdown()
                when (index) {
                    PHONE_ACCOUNT -> {
                        binding.countryCode.visibility = View.VISIBLE
                        binding.accountInput.inputType = InputType.TYPE_CLASS_NUMBER
                        binding.accountInput.hint = resources.getString(R.string.input_phone_num)
                        binding.accountTips.text =
                            resources.getString(R.string.phone_number)
                        // Phone input is capped at 30 characters and email at 255; SpaceFilter is
                        // applied in both modes.
                        binding.accountInput.filters = arrayOf(InputFilter.LengthFilter(30), SpaceFilter())
                        if (accountType != index) clearInputs()

                    }
                    EMAIL_ACCOUNT -> {
                        binding.countryCode.visibility = View.GONE
                        binding.accountInput.inputType = InputType.TYPE_CLASS_TEXT
                        binding.accountInput.hint = resources.getString(R.string.email_null)
                        binding.accountInput.filters = arrayOf(InputFilter.LengthFilter(255), SpaceFilter())
                        binding.accountTips.text =
                            resources.getString(R.string.account_email)
                        if (accountType != index) clearInputs()
                    }
                }

                // Updated only after the comparison above, so clearInputs sees the previous tab;
                // switching from email to phone clears, but tapping email again does not.
                accountType = index
                fragmentContainerHelper.handlePageSelected(index)
            }
        }
        commonNavigator.adapter = adapter
        binding.indicator.navigator = commonNavigator
        fragmentContainerHelper.attachMagicIndicator(binding.indicator)
        // The manual onItemClicked(EMAIL_ACCOUNT) below applies the email hint, filters and input
        // type at start-up; because accountType is already EMAIL_ACCOUNT, clearInputs is skipped.
        accountType = EMAIL_ACCOUNT
        fragmentContainerHelper.handlePageSelected(accountType)
        (commonNavigator.adapter as? LoginMethodIndicatorAdapter)?.callbacks?.onItemClicked(
            EMAIL_ACCOUNT
        )
    }

    /**
     * On the cirluckx channel nothing is cleared, which also keeps the prefilled invite code.
     */
    private fun clearInputs() {
        if (isCirluckX) return
        binding.accountInput.text?.clear()
        binding.accountInput.setErrorStroke(false)
        binding.passwordInput.text?.clear()
        binding.invite.text?.clear()
        binding.verificationCodeInput.text?.clear()
    }

    /**
     * Every change to the account, code or password field re-evaluates checkLogin; emptying the
     * account field also removes its error stroke.
     */
    private fun initEvent() {
        binding.accountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if ("$s".isEmpty()) binding.accountInput.setErrorStroke(false)
                viewModel.clickEnable.postValue(checkLogin())
            }
        })
        binding.verificationCodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkLogin())
            }
        })
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkLogin())
            }
        })
        // The register button's tint and enabled state follow clickEnable, so it is greyed out
        // until every checkLogin condition holds.
        viewModel.clickEnable.observe(this) {
            binding.register.backgroundTintList = ContextCompat.getColorStateList(
                this,
                if (it) R.color.mainColor else R.color.lineColor
            )
            binding.register.isEnabled = it
        }
        // The arrow beside the invite label and the field's visibility follow the same flag;
        // ignored on the cirluckx channel so the locked field stays visible.
        viewModel.inviteEditShow.observe(this) {
            if (isCirluckX) return@observe
            binding.inviteTips.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this, if (it) com.priretia.main.R.drawable.up else com.priretia.main.R.drawable.down),
                null
            )
            binding.invite.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Swaps the area-code box background and arrow while the region popup is open (true) or
        // closed (false).
        viewModel.dialogStatusLiveEvent.observe(this) {
            binding.countryCode.background = ContextCompat.getDrawable(
                this, if (it) R.drawable.clear_edittext_select else R.drawable.clear_edittext_normal
            )
            binding.countryCode.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(
                    this, if (it) R.drawable.up_w else R.drawable.down
                ),
                null
            )
        }
        // Starts a 120000 ms countdown and tells the user the code was sent.
        viewModel.countDownLiveEvent.observe(this) {
            timer.start(120000L, this)
            showMsg(resources.getString(R.string.code_send))
        }
        // On success with data, checkSendVerityCode decides whether to start the countdown; a
        // false result, or a failed response, makes the send button usable again so the user can
        // retry.
        viewModel.sendCodeLiveEvent.observe(this) {
            if (it.isSuccess) {
                val data = it.data
                if (data != null) {
                    checkSendVerityCode(this, data.account, data.areaCode, data.type) {
                        if (it) {
                            isSendVerifyClickable = false
                            viewModel.countDownLiveEvent.postValue(true)
                        } else {
                            isSendVerifyClickable = true
                        }
                    }
                } else viewModel.countDownLiveEvent.postValue(true)
            } else {
                showMsg(it.message)
                isSendVerifyClickable = true
            }
        }
    }

    /**
     * Stops the timer and restores the send button to its initial text.
     */
    private fun cancelCountdown() {
        timer.cancel()
        refreshSend(resources.getString(R.string.get_verify))
    }

    /**
     * All five conditions must hold; for example, account, password and code filled but the
     * agreement unchecked gives false, and an account field still in its error state also gives
     * false.
     */
    private fun checkLogin(): Boolean {
        return (binding.accountInput.text?.isNotEmpty() == true
                && isAgreementSelected
                && !binding.accountInput.isErrorState
                && binding.passwordInput.text?.isNotEmpty() == true
                && binding.verificationCodeInput.text?.isNotEmpty() == true)
    }

    /**
     * 点击邀请选择文案
     */
    fun onOptionsClick() = viewModel.inviteEditShow.postValue(!(viewModel.inviteEditShow.value ?: false))

    /**
     * 返回
     */
    fun onBackClick() {
        // Delegates to the standard back handling.
        onBackPressed()
    }

    /**
     * 路由登录
     */
    fun onRouteLoginClick(): Boolean {
        ARouter.getInstance().build("/user/Login").navigation()
        return false
    }

    private var isShowPwd = true

    /**
     * 设置密码显示状态
     */
    fun onSetPasswordStatusClick() {
        // Toggling swaps between plain and masked display; the cursor is moved to the end
        // afterwards because changing the transformation method resets the selection.
        isShowPwd = !isShowPwd
        binding.eye.setImageResource(if (isShowPwd) R.mipmap.ic_eye_open else R.mipmap.ic_eye_close)
        binding.passwordInput.transformationMethod =
            if (isShowPwd) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        val pwd = "${binding.passwordInput.text}"
        if (pwd.isNotEmpty()) binding.passwordInput.setSelection(pwd.length)
    }

    /**
     * 注册
     */
    fun onRegisterClick(): Boolean {
        register()
        return false
    }

    /**
     * Guards against sending a second code request while one is pending or a countdown is running;
     * it is reset by refreshSend or a failed send.
     */
    var isSendVerifyClickable: Boolean = true

    /**
     * 获取验证码
     */
    fun onGetVerifyClick(): Boolean {
        // Validation is tiered: empty fails in both modes, a phone is pattern-checked only when
        // the area code is +86, and an email must match matchEmail; phones under other area codes
        // pass unchecked.
        val account = "${binding.accountInput.text}"
        if (account.isEmpty()) {
            showMsg(resources.getString(if (accountType == PHONE_ACCOUNT) R.string.input_true_phone else R.string.email_error))
            binding.accountInput.setErrorStroke(true)
            return false
        } else if (account.isNotEmpty() && accountType == PHONE_ACCOUNT && areaCode == "+86" && !account.matchCHNPhone()) {
            showMsg(resources.getString(R.string.phone_error))
            binding.accountInput.setErrorStroke(true)
            return false
        } else if (account.isNotEmpty() && !account.matchEmail() && accountType == EMAIL_ACCOUNT) {
            showMsg(resources.getString(R.string.email_error))
            binding.accountInput.setErrorStroke(true)
            return false
        }
        // The send runs inside clickDelay and only while isSendVerifyClickable is true; the flag
        // is cleared before the call so a repeat tap is ignored until a reply arrives.
        clickDelay {
            binding.accountInput.setErrorStroke(false)
            if (isSendVerifyClickable) {
                isSendVerifyClickable = false
                viewModel.sendVerity(account, areaCode, SendVerityType.Register)
            }
        }
        return false
    }

    /**
     * The _type values here are the first arguments passed to viewModel.addReuest elsewhere in
     * this class, so adding a request means adding a matching branch.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.isSuccess) {
            when (common._type) {
                1 -> {//获取区号
                    val data = common.data as ArrayList<CountryEntity>?
                    if (data?.isNotEmpty() == true) {
                        // The first country in the list becomes the default area code, falling
                        // back to +86 when that entry has none; the list is replaced, not
                        // appended, so a repeated load does not duplicate entries.
                        areaCode = data[0].phoneAreaCode ?: "+86"
                        binding.countryCode.text = areaCode
                        countryList.clear()
                        countryList.addAll(data)
                    }
                }
                2 -> {//注册
                    showMsg(resources.getString(R.string.register_success))
                    SPUtils.getInstance().put("is_new_register_user", true)
                    // After a successful registration the same inputs are reused to log in,
                    // continuing at case 6.
                    loginByPassword()
                }
                3 -> {
                    // Completes the Google path, then opens MainActivity with main_page_index 1,
                    // reports LOGIN_SUCCESS_CODE to the caller and posts ConfigDataEntity(false)
                    // before finishing.
                    GM.saveUserInfo(common.data as UserInfoEntity)
                    viewModel.addReuest(
                        8, true, true, viewModel.model?.registerPushDevice(
                            mapOf<String, Any>()
                        )
                    )
                    startActivity(Intent(activity, MainActivity::class.java).putExtra("main_page_index", "1"))
                    setResult(LoginScreen.LOGIN_SUCCESS_CODE)
                    RxBus.getDefault().post(ConfigDataEntity(false))
                    finish()
                }
                5 -> {
                    val data = common.data as GoogleSignInfo?
                    data?.token?.let {
                        GM.login(it)
                    }
                    // Only when isNewUser equals 0 does the invite-code screen open, and the flow
                    // stops here; inviteStartForResult finishes this activity if that screen
                    // reports success.
                    if (data?.isNewUser == 0) {
                        inviteStartForResult.launch(Intent(this, InviteCodeSettingActivity::class.java))
                        return 0
                    }
                    viewModel.addReuest(3, true, true, viewModel.model?.info(viewModel.setParams()))
                }
                6 -> {
                    val data = common.data as SignInfo
                    GM.login(data.token)
                    // A theme value of 0 selects green-up/red-down, any other value
                    // red-up/green-down; the compose colour type is then derived from the stored
                    // type via its ordinal.
                    com.priretia.mvvmhabit.utils.setUpDownColor(if (data.theme == 0) UpDownColor.GreenUpRedDown else UpDownColor.RedUpGreenDown)
                    com.priretia.mvvmhabit.utils.switchUpDownColorType(if (data.theme == 0) UpDownColor.GreenUpRedDown else UpDownColor.RedUpGreenDown)
                    com.galvavex.common.ui.switchUpDownComposeColorType(
                        if (getUpDownColorType() == UpDownColor.GreenUpRedDown.ordinal) UpDownColor.GreenUpRedDown else UpDownColor.RedUpGreenDown
                    )
                    viewModel.addReuest(7, true, true, viewModel.model?.info(viewModel.setParams()))

                }
                // Same ending as case 3, reached from the registration and password-login path.
                7 -> {
                    GM.saveUserInfo(common.data as UserInfoEntity)
                    viewModel.addReuest(
                        8, true, true, viewModel.model?.registerPushDevice(
                            mapOf<String, Any>()
                        )
                    )
                    startActivity(Intent(activity, MainActivity::class.java).putExtra("main_page_index", "1"))
                    setResult(LoginScreen.LOGIN_SUCCESS_CODE)
                    RxBus.getDefault().post(ConfigDataEntity(false))
                    finish()
                }
            }
        } else if (common.code > 0) {
            when (common.code) {
                15002 -> {//验证码错误
                    // Clears the code field so the user has to enter a new one.
                    binding.verificationCodeInput.setText("")
                }
            }
        } else when (common._type) {
            6 -> {
            }
        }
        return 0
    }

    /**
     * Sends the registration inputs as a login request with verifyType 1, the code just used, the
     * MD5 digest string of the password and the Android release string as the version.
     */
    private fun loginByPassword() {
        val account = "${binding.accountInput.text}"
        val pwd = "${binding.passwordInput.text}"
        val code = "${binding.verificationCodeInput.text}"
        viewModel.addReuest(
            6, true, true,
            viewModel.model?.login(
                viewModel.setParams(
                    "phoneOrEmail",
                    account,
                    "loginPassword",
                    EncryptUtils.encryptMD5ToString(pwd),
                    "loginVersionNum",
                    Build.VERSION.RELEASE,
                    "phoneAreaCode",
                    areaCode,
                    "verifyType",
                    1,
                    "code",
                    code
                )
            )
        )
    }

    /**
     * 路由协议
     */
    fun onRouteAgreementClick(): Boolean {
        // Appends the current language and hideHeader=true to the protocol address and opens it in
        // BrowserActivity with a title bar.
        startActivity(
            Intent(this, BrowserActivity::class.java).putExtra(
                "url",
                "${NPC.PROTOCOL_REGISTRATION}&locale=${getLang(this).langName}&hideHeader=true"
            )
                .putExtra("show_title_bar", true)
                .putExtra(
                    "title",
                    resources.getString(R.string.about_user_agreement)
                )
        )
        return false
    }

    /**
     * 勾选协议
     */
    fun onCheckBoxClick() {
        // Toggles the flag, re-runs checkLogin so the button updates at once, and mirrors the
        // state on the checkbox view.
        isAgreementSelected = !isAgreementSelected
        viewModel.clickEnable.postValue(checkLogin())
        binding.agree.isSelected = isAgreementSelected
    }

    /**
     * Stays +86 until the area-code list loads or the user picks a region.
     */
    var areaCode: String = "+86"

    /**
     * 点击区号
     */
    fun onCountryClick(): Boolean {
        // Returns without showing anything until request 1 has filled countryList.
        if (countryList.isEmpty()) return false
        viewModel.dialogStatusLiveEvent.postValue(true)
        RegionPopupWindow(this, binding.account, countryList, object : RegionPopupWindow.RegionCallback {
            override fun onChooseRegion(data: com.priretia.mvvmhabit.entity.CountryEntity) {
                this@RegistrationActivity.areaCode = data.phoneAreaCode ?: "+86"
                binding.countryCode.text = areaCode
                viewModel.dialogStatusLiveEvent.postValue(false)
            }
        }).builder(
            AdaptScreenUtils.pt2Px(348f), alpha = 1f,
        ).apply {
            // Dismissing without a choice also posts false, so the box never stays in the open
            // style.
            this.setOnDismissListener {
                viewModel.dialogStatusLiveEvent.postValue(false)
            }
        }.showAsDropDown(binding.account, 0, 10)
        return false
    }

    private val countryList = ArrayList<CountryEntity>()

    /**
     * 获取国家区号列表
     */
    private fun getAreaCode_2() {
        viewModel.addReuest(1, false, true, viewModel.model?.getCountryCode(viewModel.setParams("type", 0)))
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so no tick or finish callback updates views of a
        // destroyed activity.
        timer.cancel()
        super.onDestroy()
    }

    override fun onCountDownFinish(type: Int?) {
        // After a full countdown the button offers a resend instead of the initial label.
        refreshSend(resources.getString(R.string.resend))
    }

    /**
     * Keeps the button disabled and grey for the whole countdown.
     */
    override fun onCountDownTick(millisUntilFinished: Long, type: Int?) {
        binding.requestVerificationCode.text = "${millisUntilFinished}S"
        binding.requestVerificationCode.isEnabled = false
        binding.requestVerificationCode.setTextColor(ContextCompat.getColor(this, R.color.sub_txt))
    }

    private fun refreshSend(txt: String) {
        if (activity == null) return
        // Re-enables both the flag and the button, so a new code can be requested.
        isSendVerifyClickable = true
        binding.requestVerificationCode.text = txt
        binding.requestVerificationCode.isEnabled = true
        binding.requestVerificationCode.setTextColor(ContextCompat.getColor(this, R.color.mainColor))
    }

    /**
     * Hides the keyboard, then checks in order: account present, email format (email mode only),
     * code present, password present and matching matchPassword, agreement accepted; the first
     * failure shows a toast and stops.
     */
    private fun register() {
        val account = "${binding.accountInput.text}"
        val code = "${binding.verificationCodeInput.text}"
        val inviteCode = "${binding.invite.text}"
        val passWord = "${binding.passwordInput.text}"
        KeyboardUtils.hideSoftInput(this)
        if (account.isEmpty() && accountType == PHONE_ACCOUNT) {
            showToast(this, binding.layoutParent, resources.getString(R.string.input_true_phone))
            return
        }
        if (account.isEmpty() && accountType == EMAIL_ACCOUNT) {
            showToast(this, binding.layoutParent, resources.getString(R.string.email_error))
            return
        }
        if (account.isNotEmpty() && !account.matchEmail() && accountType == EMAIL_ACCOUNT) {
            showToast(this, binding.layoutParent, resources.getString(R.string.email_error))
            return
        }
        if (code.isEmpty()) {
            showToast(
                this,
                binding.layoutParent,
                resources.getString(R.string.input_true_verify_code)
            )
            return
        }
        if (passWord.isEmpty() || !passWord.matchPassword()) {
            showToast(this, binding.layoutParent, resources.getString(R.string.input_true_password))
            return
        }
        if (!isAgreementSelected) {
            showToast(
                this,
                binding.layoutParent,
                resources.getString(R.string.checked_agreement)
            )
            return
        }
        // Request type 2: phone and email are mutually exclusive and the unused one is sent as
        // null, registerWay is 1 for phone and 2 for email, and an empty invite code is sent as
        // null.
        viewModel.addReuest(
            2, true, true,
            viewModel.model?.registered(
                viewModel.setParams("phone",
                    if (accountType == PHONE_ACCOUNT) account else null,
                    "registerWay",
                    if (accountType == PHONE_ACCOUNT) 1 else 2,
                    "verificationCode",
                    code,
                    "inviteCode",
                    if (inviteCode.isEmpty()) null else inviteCode,
                    "loginPassword",
                    EncryptUtils.encryptMD5ToString(passWord),
                    "email",
                    if (accountType == EMAIL_ACCOUNT) account else null,
                    "phoneAreaCode",
                    if (accountType == PHONE_ACCOUNT) areaCode else null
                )
            )
        )
    }

    /**
     * Registered as a property for the same lifecycle reason as the Google launcher; only
     * LOGIN_SUCCESS_CODE passes through to the caller and closes this screen.
     */
    private val inviteStartForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == LoginScreen.LOGIN_SUCCESS_CODE) {
            setResult(LoginScreen.LOGIN_SUCCESS_CODE)
            finish()
        }
    }

    companion object {
        /**
         * These values double as indicator tab indices: tab 0 is phone and tab 1 is email.
         */
        const val PHONE_ACCOUNT = 0
        const val EMAIL_ACCOUNT = 1
    }
}
