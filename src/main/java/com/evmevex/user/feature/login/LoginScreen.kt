/*
 * Runs the sign-in screen. The user picks phone or email on the indicator, enters a password or a
 * verification code, and taps login, which starts a chain of server requests. initServerResponse
 * handles each response by request type. Type 11 reads the verification method and either opens
 * the app_verify route or logs in directly. Type 1 logs in and then asks for type 2, which saves
 * the user info, opens the main page and finishes the screen. Results from the verify route come
 * back in onActivityResult, which stores the returned code and replays lastLogin. The visibility
 * of binding.verification chooses code login over password login during validation, request
 * building and response handling. Google sign-in takes its own path through type 5, and a
 * two-minute timer limits how often a code can be resent.
 */
package com.evmevex.user.feature.login

import android.content.Intent
import android.content.res.Resources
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
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.galvavex.common.ui.switchUpDownComposeColorType
import com.evmevex.user.R
import com.evmevex.user.activity.ForgetActivity
import com.evmevex.user.activity.InviteCodeSettingActivity
import com.evmevex.user.databinding.LoginActivityBinding
import com.evmevex.user.feature.registration.RegistrationActivity
import com.evmevex.user.fragment.GoogleVerityBottomSheetFragment
import com.evmevex.user.fragment.GoogleVerityCodeCallback
import com.evmevex.user.viewmodel.SignInVm
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.priretia.main.activity.MainActivity
import com.priretia.main.common.LoginType
import com.priretia.main.fragment.SendVerityType
import com.priretia.main.units.checkSendVerityCode
import com.priretia.main.units.matchCHNPhone
import com.priretia.main.units.matchEmail
import com.priretia.main.view.RegionPopupWindow
import com.priretia.mvvmhabit.entity.CountryEntity
import com.priretia.mvvmhabit.entity.GoogleSignInfo
import com.priretia.mvvmhabit.entity.SignInfo
import com.priretia.mvvmhabit.entity.UserInfoEntity
import com.priretia.mvvmhabit.entity.WaySignInfo
import com.priretia.mvvmhabit.entity.rxentity.ConfigDataEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.NPC
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.module.router.RouteHelper
import com.priretia.mvvmhabit.utils.CountDownListener
import com.priretia.mvvmhabit.utils.CountDownUtils
import com.priretia.mvvmhabit.utils.SpaceFilter
import com.priretia.mvvmhabit.utils.UpDownColor
import com.priretia.mvvmhabit.utils.clickDelay
import com.priretia.mvvmhabit.utils.googleSignClient
import com.priretia.mvvmhabit.utils.set
import com.priretia.mvvmhabit.utils.setUpDownColor
import com.priretia.mvvmhabit.utils.showToast
import com.priretia.mvvmhabit.utils.switchUpDownColorType
import com.priretia.mvvmhabit.utils.upDownColorType
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.SPUtils
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Implements CountDownListener so the resend timer can call back into this screen to update the
 * send-code button.
 */
class LoginScreen : BaseA<LoginActivityBinding, SignInVm>(), CountDownListener {

    /**
     * Created once on first use and then reused, so the isAdded check in the 15047 branch keeps
     * the sheet from being shown twice.
     */
    private val googleVerityFragment by lazy { GoogleVerityBottomSheetFragment.instance() }

    /**
     * 0 means phone login and 1 means email login. It is set from the indicator's tab index and
     * drives account validation and the login_type sent to the verify route.
     */
    var accountType: Int = 0
    private var isShowPwd = false

    /**
     * Sent as verifyType in password login. It is set to 0 after a Google code is returned and to
     * 1 after an account code is returned, and it starts at 1.
     */
    var requestVerifyType = 1
    /**
     * Filled from the verify route's result. It is added to the password login params only when it
     * is non-null.
     */
    var requestVerifyCode: String? = null
    var googleCode: String? = null

    /**
     * Filled from the isWebOpen intent extra by the autowired injector. Together with redirectUrl,
     * it decides whether loginSucceedOpenPage also jumps to an H5 page.
     */
    @JvmField
    var isWebOpen = false

    @JvmField
    var redirectUrl: String? = null

    /**
     * Filled by the type 4 response. onCountryClick shows nothing while this list is empty.
     */
    var countryList = arrayListOf<CountryEntity>()
    /**
     * Stops duplicate send-code requests. It is cleared when a request starts and set again on
     * failure, when the countdown finishes or when it is cancelled.
     */
    var isSendVerifyClickable = true
    private val timer by lazy { CountDownUtils() }
    private var clickCount = 0

    /**
     * Called from initFlow. The area code request is sent first so the country list can load while
     * the rest of the screen is wired, and binding.handler exposes this screen to the layout.
     */
    private fun initializeViews() {
        binding.handler = this
        requestAreaCodes()
        initializeIndicator()
        initializeRegistration()
        initializeBackPress()
        initializeARouter()
        initializeLogin()
        initializeForgetPassword()
        initEvent()
    }

    /**
     * Keeps the login button in step with the inputs. Each text change recomputes checkLogin and
     * posts the result to clickEnable, whose observer tints and enables the button.
     */
    private fun initEvent() {
        binding.accountInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkLogin())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkLogin())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.verifyCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkLogin())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        viewModel.clickEnable.observe(this) {
            binding.login.backgroundTintList = ContextCompat.getColorStateList(
                this,
                if (it) R.color.mainColor else R.color.lineColor
            )
            binding.login.isEnabled = it
        }

        viewModel.loadingLiveEvent.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // true means the region popup is open, so the country code field gets its selected
        // background and an up arrow; false restores the normal background and the down arrow.
        viewModel.dialogStatusLiveEvent.observe(this) {
            binding.countryCode.background =
                ContextCompat.getDrawable(
                    this,
                    if (it) R.drawable.clear_edittext_select else R.drawable.clear_edittext_normal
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

        // Starts a countdown of 120000 ms (2 × 60 × 1000). Its ticks and its end come back through
        // onCountDownTick and onCountDownFinish.
        viewModel.countDownLiveEvent.observe(this) {
            timer.start(2 * 60 * 1000L, this)
            showMsg(resources.getString(R.string.code_send))
        }
        // Result of viewModel.sendVerity. With data, checkSendVerityCode runs on its account, area
        // code and type, and the countdown starts only on success. Without data, the countdown
        // starts at once. On failure, the message is shown and sending is allowed again.
        viewModel.sendCodeLiveEvent.observe(this) {

            if (it.isSuccess) {
                val data = it.data
                if (data != null) {
                    checkSendVerityCode(
                        this,
                        data.account,
                        data.areaCode,
                        data.type,
                    ) { success ->
                        isSendVerifyClickable = !success
                        if (success) {
                            viewModel.countDownLiveEvent.postValue(true)
                        }
                    }
                } else {
                    viewModel.countDownLiveEvent.postValue(true)
                }
            } else {
                showMsg(it.message)
                isSendVerifyClickable = true
            }
        }
    }

    /**
     * 输入监听
     */
    private fun checkLogin(): Boolean {
        // In code mode the password field is ignored and the code must be non-empty; otherwise the
        // password must be non-empty. For example, in password mode a filled account with an empty
        // password and a filled code gives false.
        if (binding.verification.visibility == View.VISIBLE) {
            return !binding.accountInput.text.isNullOrEmpty() &&
                !binding.verifyCode.text.isNullOrEmpty()
        }
        return !binding.accountInput.text.isNullOrEmpty() &&
            !binding.passwordInput.text.isNullOrEmpty()
    }


    private fun initializeForgetPassword() {
        binding.forgetPassword.setOnClickListener {
            // Passes the current account text into ForgetActivity.newInstance.
            ActivityUtils.startActivity(ForgetActivity.newInstance(this, binding.accountInput.text.toString()))
        }
    }


    /**
     * Handles every finished request by its _type, which is the first number given to addReuest.
     * Failures with a positive code clear fields according to the server code. Always returns 0.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.isSuccess) {
            when (common._type) {
                11 -> {
                    // Response to getVerifyWay (type 11). The account text is attached and the
                    // result is stored as JSON under way_sign_info before the next step is chosen.
                    val info = common.data as WaySignInfo?
                    val gson = Gson()
                    info?.loginPhoneOrEmail = loadLoginPhoneOrEmail()
                    set("way_sign_info", gson.toJson(info))
                    // A null info counts as googleStatus false.
                    val googleStatus = info?.googleStatus == true
                    // 验证码登录
                    if (binding.verification.visibility == View.VISIBLE) {
                        // 双重认证
                        if (googleStatus) {
                            // verify_type 2 asks the verify route for a Google code. The route's
                            // answer is handled in onActivityResult when its result code is 10001.
                            ARouter.getInstance().build("/user/app_verify")
                                .withInt("verify_type", 2)
                                .withInt("login_type", if (accountType == 0) LoginType.PhoneVerityCode.ordinal else LoginType.EmailVerityCode.ordinal)
                                .withParcelable("intent_verify_data", info)
                                .navigation(this, VERIFY_REQUEST_CODE)
                        } else {
                            // 单重认证，直接登录
                            lastLogin()
                        }
                    } else {
                        // Password mode also attaches the selected area code before passing info
                        // to the verify route.
                        info?.areaCode = areaCode
                        info?.loginPhoneOrEmail = loadLoginPhoneOrEmail()
                        // 密码登录
                        // 开启双重认证
                        if (googleStatus) {
                            // Same route as code mode, but with a password login_type.
                            // requestVerifyType is set to 0 so the follow-up password request
                            // sends verifyType 0.
                            ARouter.getInstance().build("/user/app_verify")
                                .withInt("verify_type", 2)
                                .withInt("login_type", if (accountType == 0) LoginType.PhonePassword.ordinal else LoginType.EmailPassword.ordinal)
                                .withParcelable("intent_verify_data", info)
                                .navigation(this, VERIFY_REQUEST_CODE)
                            requestVerifyType = 0
                        } else {
                            // Without Google verification, password login still goes through the
                            // verify route, with verify_type equal to accountType (0 for phone, 1
                            // for email), and the follow-up request sends verifyType 1.
                            ARouter.getInstance().build("/user/app_verify")
                                .withInt("verify_type", accountType)
                                .withInt("login_type", if (accountType == 0) LoginType.PhonePassword.ordinal else LoginType.EmailPassword.ordinal)
                                .withParcelable("intent_verify_data", info)
                                .navigation(this, VERIFY_REQUEST_CODE)
                            requestVerifyType = 1
                        }
                    }
                }

                // Country codes (type 4). The first entry becomes the default area code, falling
                // back to +86 when it has none. A null or empty list leaves both the area code and
                // the old list unchanged.
                4 -> {
                    val entities = common.data as ArrayList<CountryEntity>?
                    if (!entities.isNullOrEmpty()) {
                        areaCode = entities[0].phoneAreaCode ?: "+86"
                        binding.countryCode.text = areaCode
                        this.countryList.clear()
                        this.countryList.addAll(entities)
                    }
                }

                1 -> {

                    // Login response (type 1). After GM.login receives the token, a non-zero theme
                    // picks red-up-green-down, zero picks green-up-red-down, and user info is then
                    // requested as type 2.
                    val newLogin = common.data as SignInfo
                    GM.login(newLogin.token)
                    setUpDownColor(if (newLogin.theme != 0) UpDownColor.RedUpGreenDown else UpDownColor.GreenUpRedDown)
                    switchUpDownColorType(if (newLogin.theme != 0) UpDownColor.RedUpGreenDown else UpDownColor.GreenUpRedDown)
                    // The compose color type is read back from upDownColorType rather than from
                    // theme, so it follows the value switchUpDownColorType just stored.
                    switchUpDownComposeColorType(
                        if (upDownColorType == UpDownColor.GreenUpRedDown.ordinal) UpDownColor.GreenUpRedDown else UpDownColor.RedUpGreenDown
                    )
                    viewModel.addReuest(
                        2,
                        true,
                        true,
                        viewModel.model?.info(viewModel.setParams())
                    )
                    hideLoading()
                }

                // User info (type 2) ends the flow. The info is saved, push-device registration is
                // queued as type 6, the main page opens, LOGIN_SUCCESS_CODE is returned to the
                // caller, and a ConfigDataEntity(false) is posted on RxBus before the screen
                // finishes.
                2 -> {
                    Log.d("LoginScreen", "userInfo: ${common.data}")
                    val userInfoEntity = common.data as UserInfoEntity
                    GM.saveUserInfo(userInfoEntity)
                    // 注册设备到服务器
                    viewModel.addReuest(
                        6,
                        true,
                        true,
                        viewModel.model?.registerPushDevice(emptyMap<String, Any>())
                    )
                    viewModel.hintLoading()
                    loginSucceedOpenPage()
                    setResult(LOGIN_SUCCESS_CODE)
                    RxBus.getDefault().post(ConfigDataEntity(false))
                    finish()
                }

                // Google token upload (type 5). A returned token is passed to GM.login. isNewUser
                // 0 opens the invite-code screen; any other value, or null data, requests user
                // info as type 2.
                5 -> {
                    val data = common.data as GoogleSignInfo?
                    // 谷歌登录成功的接口
                    if (data?.token != null) {
                        GM.login(data.token!!)
                    }
                    if (data != null && data.isNewUser == 0) {
                        inviteStartForResult.launch(Intent(this, InviteCodeSettingActivity::class.java))
                    } else {
                        viewModel.addReuest(
                            2,
                            true,
                            true,
                            viewModel.model?.info(viewModel.setParams())
                        )
                    }

                }
            }
        } else {
            // Failures with a positive code recompute the button state and clear the field the
            // code refers to. Codes not listed here get only that recompute and the loading
            // cleanup below.
            if (common.code > 0) {
                viewModel.clickEnable.postValue(checkLogin())
                when (common.code) {
                    15002 -> {
                        binding.verifyCode.setText("")
                    }

                    15018, 15066 -> {
                        binding.passwordInput.setText("")
                    }

                    // Wrong Google code: the sheet stays open with its input cleared, and the
                    // server message is shown inside it.
                    15035 -> {
                        hideLoading()
                        googleVerityFragment.run {
                            clearCodeInput()
                            showToast(
                                this@LoginScreen,
                                this.layoutParent as ViewGroup,
                                common.message
                            )
                        }
                    }

                    // The server asks for a Google code. The sheet is shown only when it is not
                    // already added. Submitting stores the code and clicks login again, which
                    // reruns the whole button flow with googleCode set; dismissing clears it.
                    15047 -> {
                        if (!googleVerityFragment.isAdded) {
                            KeyboardUtils.hideSoftInput(this)
                            googleVerityFragment.listener = object : GoogleVerityCodeCallback {
                                override fun onDismiss() {
                                    googleCode = null
                                }

                                override fun onCallback(code: String) {
                                    googleCode = code
                                    binding.login.performClick()
                                }

                            }
                            googleVerityFragment.show(supportFragmentManager, "google_verity")
                        }
                    }
                }
                // Loading is hidden here only for failures of login and user-info requests.
                when (common._type) {
                    1, 2 -> hideLoading()
                }
            }
        }
        return 0
    }

    /**
     * 密码显示隐藏
     */
    fun onSetPasswordStatusClick() {
        // Switches between masked and plain password. The masked state shows ic_eye_open and the
        // plain state shows ic_eye_close.
        isShowPwd = !isShowPwd
        binding.eye.setImageResource(
            if (!isShowPwd) R.mipmap.ic_eye_open else R.mipmap.ic_eye_close
        )
        binding.passwordInput.transformationMethod = if (isShowPwd) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        val strPassword = binding.passwordInput.text.toString()
        if (strPassword.isNotEmpty()) {
            // The cursor is put back at the end of the existing text after the transformation
            // method is swapped.
            binding.passwordInput.setSelection(strPassword.length)
        }
    }

    /**
     * Opens MainActivity with main_page_index "1". CLEAR_TOP with SINGLE_TOP clears the activities
     * above an existing instance instead of stacking a new one. When the screen was opened from
     * the web with a non-empty redirectUrl, it also links to NPC.URL_H5 joined with that path.
     */
    private fun loginSucceedOpenPage() {
        val intent = Intent(activity, MainActivity::class.java).putExtra("main_page_index", "1")
        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        // H5回调处理
        if (isWebOpen && !redirectUrl.isNullOrEmpty()) {
            RouteHelper.linkJump(NPC.URL_H5 + redirectUrl)
        }
    }

    /**
     * 登录按钮
     * */
    private fun initializeLogin() {
        // Validates locally before any request. Code mode needs an account and a code, password
        // mode needs an account and a password, and email accounts must pass matchEmail; phone
        // numbers are not format-checked here. The first failure shows a toast and stops.
        binding.login.setOnClickListener {
            clickDelay {
                val account = binding.accountInput.text.toString()
                val password = binding.passwordInput.text.toString()
                val verifyCode = binding.verifyCode.text.toString()
                KeyboardUtils.hideSoftInput(this)
                if (binding.verification.visibility == View.VISIBLE) {
                    if (account.isEmpty()) {
                        showToast(
                            this,
                            (binding.layoutParent as ViewGroup),
                            resources.getString(R.string.login_input_account)
                        )
                        return@clickDelay
                    }
                    if (verifyCode.isEmpty()) {
                        showToast(
                            this,
                            (binding.layoutParent as ViewGroup),
                            resources.getString(R.string.login_input_verification_code)
                        )
                        return@clickDelay
                    }
                } else {
                    if (account.isEmpty()) {
                        showToast(
                            this,
                            (binding.layoutParent as ViewGroup),
                            resources.getString(R.string.login_input_account)
                        )
                        return@clickDelay
                    }
                    if (password.isEmpty()) {
                        showToast(
                            this,
                            (binding.layoutParent as ViewGroup),
                            resources.getString(R.string.login_input_password)
                        )
                        return@clickDelay
                    }
                }
                // 0：手机号码，1：邮箱；手机号登录无需校验邮箱格式
                if (accountType != 0) {
                    if (!account.matchEmail()) {
                        showToast(
                            this,
                            (binding.layoutParent as ViewGroup),
                            resources.getString(R.string.email_error)
                        )
                        return@clickDelay
                    }
                }
                // Starts the chain with request type 11 instead of logging in directly.
                loginInsert(account, password, verifyCode)
            }
        }
    }

    /**
     * Called only from lastLogin, once verification is settled, to send the real login request for
     * the current mode.
     */
    private fun login(account: String, verificationCodeOrPassword: String) {
        if (binding.verification.visibility == View.VISIBLE) {
            // 直接登录验证码
            loginByCode(account, verificationCodeOrPassword)
        } else {
            // 密码登录
            loginByPassword(account, verificationCodeOrPassword)
        }
    }

    private fun loadLoginPhoneOrEmail(): String {
        return binding.accountInput.text.toString()
    }

    /**
     * Last step of the chain. It is reached from the type 11 branch in code mode without Google,
     * or from onActivityResult after the verify route. It reads the fields again, so they must
     * still hold what the user entered.
     */
    fun lastLogin() {
        val account = binding.accountInput.text.toString()
        val password = binding.passwordInput.text.toString()
        val verifyCode = binding.verifyCode.text.toString()
        if (binding.verification.visibility == View.VISIBLE) {
            login(account, verifyCode)
        } else {
            login(account, password)
        }

    }

    /**
     * 登录流程
     * */
    private fun loginInsert(account: String, password: String, code: String) {
        // loginType 2 sends the raw code, and loginType 1 sends the password as an MD5 hex string.
        // No area code is included here.
        val params = HashMap<String, Any?>()
        if (binding.verification.visibility == View.VISIBLE) {
            params["loginType"] = 2
        } else {
            params["loginType"] = 1
        }
        params["loginPhoneOrEmail"] = account
        if (binding.verification.visibility == View.VISIBLE) {
            params["code"] = code
        } else {
            params["loginPassword"] = EncryptUtils.encryptMD5ToString(password)
        }
        viewModel.addReuest(
            11,
            true,
            true,
            viewModel.model?.getVerifyWay(params)
        )
    }

    /**
     * 密码登录
     * */
    private fun loginByPassword(account: String, verificationCodeOrPassword: String) {
        // The button stays disabled until a response arrives, where the failure branch recomputes
        // it. The password is hashed the same way as in loginInsert, and googleCode and code are
        // added only when they have been set.
        viewModel.clickEnable.postValue(false)
        val params = HashMap<String, Any?>()
        params["phoneOrEmail"] = account
        params["phoneAreaCode"] = areaCode
        // Sends the device's Android release string.
        params["loginVersionNum"] = Build.VERSION.RELEASE
        params["loginPassword"] = EncryptUtils.encryptMD5ToString(verificationCodeOrPassword)
        params["verifyType"] = requestVerifyType
        if (googleCode != null) {
            params["googleCode"] = googleCode
        }
        if (requestVerifyCode != null) {
            params["code"] = requestVerifyCode
        }
        viewModel.addReuest(1, true, true, viewModel.model?.login(params))
        viewModel.showLoading()
    }

    /**
     * 验证码登录
     * */
    private fun loginByCode(account: String, code: String) {
        viewModel.clickEnable.postValue(false)
        // Unlike password login, googleCode is always passed, even when null, and no area code is
        // sent.
        viewModel.addReuest(
            1,
            true,
            true,
            viewModel.model?.loginByCode(
                viewModel.setParams(
                    "phoneOrEmail",
                    account,
                    "code",
                    code,
                    "googleCode",
                    googleCode,
                ),
            ),
        )
        viewModel.showLoading()
    }

    private fun initializeARouter() {
        // Runs the autowired injector, which fills redirectUrl and isWebOpen from the intent
        // extras.
        ARouter.getInstance().inject(this)
    }

    private fun initializeBackPress() {
        binding.back.setOnClickListener {
            finish()
        }
    }

    /**
     * 注册
     */
    private fun initializeRegistration() {
        binding.registration.setOnClickListener {
            // A LOGIN_SUCCESS_CODE result from registration just finishes this screen, as handled
            // in registrationStartForResult.
            registrationStartForResult.launch(Intent(this, RegistrationActivity::class.java))
        }
    }

    /**
     * Tab 0 sets up phone entry (country code shown, numeric input, 30-character limit). Tab 1
     * sets up email entry (country code hidden, text input, 255-character limit). Both strip
     * spaces with SpaceFilter. Every click cancels a running countdown, and moving to a different
     * tab clears the inputs.
     */
    private fun initializeIndicator() {
        val indicatorContainer = FragmentContainerHelper()
        val commonNavigator = CommonNavigator(this)
        val accountTypeAdapter = LoginMethodIndicatorAdapter()
        accountTypeAdapter.callbacks = object : LoginMethodIndicatorAdapter.Callbacks {
            override fun onItemClicked(index: Int) {
                cancelCountdown()
                when (index) {
                    0 -> {
                        binding.countryCode.visibility = View.VISIBLE
                        binding.accountInput.inputType = InputType.TYPE_CLASS_NUMBER
                        binding.accountTips.text = resources.getString(R.string.phone_number)
                        if (accountType != index) {
                            clearInputs()
                        }
                        binding.accountInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30), SpaceFilter())
                    }

                    1 -> {
                        binding.countryCode.visibility = View.GONE
                        binding.accountInput.inputType = InputType.TYPE_CLASS_TEXT
                        binding.accountTips.text = resources.getString(R.string.account_email)
                        if (accountType != index) {
                            clearInputs()
                        }
                        binding.accountInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(255), SpaceFilter())
                    }
                }
                // accountType is updated only after the comparison, so clearInputs runs only on a
                // real change. handlePageSelected moves the indicator to the tapped tab.
                accountType = index
                indicatorContainer.handlePageSelected(index)
            }
        }
        commonNavigator.adapter = accountTypeAdapter
        binding.indicator.navigator = commonNavigator
        // 将指示器与 FragmentContainerHelper 绑定
        indicatorContainer.attachMagicIndicator(binding.indicator)
    }

    private fun clearInputs() {
        binding.accountInput.text?.clear()
        binding.passwordInput.text?.clear()
        binding.verifyCode.text?.clear()
        // A tab change therefore always returns to password login.
        switchLoginMode(false)
    }

    /**
     * 区号
     * */
    fun onCountryClick(): Boolean {
        // Always returns false and shows nothing before the country list has loaded. Choosing a
        // region sets areaCode, with a fallback of +86. Both choosing and dismissing post false,
        // so the country field returns to its closed look.
        if (countryList.isEmpty()) return false
        viewModel.dialogStatusLiveEvent.postValue(true)
        val layout = RegionPopupWindow(
            this,
            binding.account as ViewGroup,
            countryList,
            object : RegionPopupWindow.RegionCallback {
                override fun onChooseRegion(t: CountryEntity) {
                    areaCode = t.phoneAreaCode ?: "+86"
                    binding.countryCode.text = areaCode
                    viewModel.dialogStatusLiveEvent.postValue(false)
                }
            },
        ).builder(
            AdaptScreenUtils.pt2Px(348f),
            alpha = 1.0f,
        )
        layout.setOnDismissListener {
            viewModel.dialogStatusLiveEvent.postValue(false)
        }
        // The popup drops down 10 px below the account row.
        layout.showAsDropDown(binding.account, 0, 10)
        return false
    }

    /**
     * Result of Google sign-in. The returned intent is turned into an account task for
     * handleSignInResult.
     */
    private val googleSignStartForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(it.data)
        handleSignInResult(task)
    }

    /**
     * The invite-code screen is opened from type 5 when isNewUser is 0. Only LOGIN_SUCCESS_CODE
     * completes login; other results leave this screen open.
     */
    private val inviteStartForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        if (it.resultCode == LOGIN_SUCCESS_CODE) {
            loginSucceedOpenPage()
            setResult(LOGIN_SUCCESS_CODE)
            finish()
        }
    }

    private val registrationStartForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        if (it.resultCode == LOGIN_SUCCESS_CODE) {
            finish()
        }
    }

    /**
     * Starts as +86. It is replaced by the first country from type 4, by a choice in the popup, or
     * by SP_CURRENT_AREA_CODE after a REQUEST_CODE result of 101. It is sent only with password
     * login, and it decides whether the Chinese phone check applies when sending codes.
     */
    var areaCode = "+86"

    /**
     * Scales resources to a 414-unit design width. Every resources lookup in this screen goes
     * through this override.
     */
    override fun getResources(): Resources {
        return AdaptScreenUtils.adaptWidth(super.getResources(), 414)
    }

    override fun initLayout(savedInstanceState: Bundle?) = R.layout.login_activity

    override fun initArgument(): Int {
        return 0
    }

    override fun initVM(): Class<SignInVm> {
        return SignInVm::class.java
    }

    override fun initFlow(): Int {
        initializeViews()
        binding.googleSign.setOnClickListener {
            signGoogle()
        }
        binding.switchLogin.setOnClickListener {
            // Passes false when verification is visible and true otherwise, which toggles between
            // the two modes.
            switchLoginMode(binding.verification.visibility != View.VISIBLE)
        }
        binding.sendVerityCode.setOnClickListener {
            clickDelay {
                sendVerifyClick()
            }
        }

        return 0
    }

    /**
     * @param isVerifyLogin true是验证码登录，false 是密码登陆
     * */
    private fun switchLoginMode(isVerifyLogin: Boolean) {
        // Code mode makes defaultLogin INVISIBLE, so it keeps its space, while password mode
        // removes verification with GONE.
        binding.verification.visibility = if (isVerifyLogin) View.VISIBLE else View.GONE
        binding.defaultLogin.visibility = if (isVerifyLogin) View.INVISIBLE else View.VISIBLE
        binding.switchLogin.text =
            resources.getString(if (isVerifyLogin) R.string.login_password else R.string.login_verification_code)
    }


    /**
     * Checks run in order: empty account, then the Chinese phone pattern only for phone accounts
     * with area code +86, then email format for email accounts. For example, a phone number with
     * area code +44 skips format checks. Any failure marks the field with an error stroke, and
     * every path returns false.
     */
    private fun sendVerifyClick(): Boolean {
        val account = binding.accountInput.text.toString()
        if (account.isEmpty()) {
            showMsg(
                resources.getString(
                    if (accountType == 0) R.string.input_true_phone else R.string.email_error,
                ),
            )
            binding.accountInput.setErrorStroke(true)
            return false
        } else if (account.isNotEmpty() && accountType == 0 && areaCode == "+86" && !account.matchCHNPhone()) {
            showMsg(
                resources.getString(R.string.phone_error),
            )
            binding.accountInput.setErrorStroke(true)
            return false
        } else if (account.isNotEmpty() && !account.matchEmail() && accountType == 1) {
            showMsg(
                resources.getString(R.string.email_error),
            )
            binding.accountInput.setErrorStroke(true)
            return false
        }
        binding.accountInput.setErrorStroke(false)
        // Allows one send request at a time. The flag is reopened by sendCodeLiveEvent on failure
        // or by the countdown.
        if (isSendVerifyClickable) {
            isSendVerifyClickable = false
            viewModel.sendVerity(account, areaCode, SendVerityType.SignIn)
        }
        return false
    }

    /**
     * 谷歌登录
     */
    private fun signGoogle() {
        // Does nothing when googleSignClient or its sign-in intent is null.
        googleSignClient?.signInIntent?.let {
            googleSignStartForResult.launch(
                it,
            )
        }
    }

    /**
     * 谷歌登录
     * */
    private fun handleSignInResult(task: Task<GoogleSignInAccount>) {

        try {
            // getResult throws ApiException for a failed sign-in. That error and a missing idToken
            // both end in the login_failed toast; only a present idToken goes on to the server.
            val account = task.getResult(ApiException::class.java)
            Log.d("googleLogin", "account: ${account.account?.name}")
            if (account.idToken != null) {
                uploadGoogleIdToken(account.idToken!!)
            } else {
                showToast(
                    this,
                    (binding.layoutParent as ViewGroup),
                    resources.getString(R.string.login_failed)
                )
            }
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.w("googleLogin", "code: ${e.statusCode}, failed code: ${e.status.statusCode}, msg: ${e.message}")
            showToast(
                this,
                (binding.layoutParent as ViewGroup),
                resources.getString(R.string.login_failed)
            )
        }
    }

    /**
     * Sends the Google idToken as request type 5, whose response is handled in the type 5 branch.
     */
    private fun uploadGoogleIdToken(idToken: String) {
        viewModel.addReuest(
            5,
            false,
            true,
            viewModel.model?.uploadAuthToken(viewModel.setParams("idToken", idToken)),
        )
    }

    /**
     * Request type 4, with type 2 in its params; the list arrives in the type 4 branch.
     */
    private fun requestAreaCodes() {
        viewModel.addReuest(
            4,
            false,
            true,
            viewModel.model?.getCountryCode(viewModel.setParams("type", 2)),
        )
    }

    override fun onCountDownFinish(type: Int?) {
        refreshSend(resources.getString(R.string.resend))
    }

    private fun refreshSend(txt: String) {
        // Skipped when activity is null.
        if (activity != null) {
            isSendVerifyClickable = true
            binding.sendVerityCode.text = txt
            binding.sendVerityCode.isEnabled = true
            binding.sendVerityCode.setTextColor(ContextCompat.getColor(this, R.color.mainColor))
        }
    }

    override fun onCountDownTick(millisUntilFinished: Long, type: Int?) {
        // Disables and greys the button while counting. The label appends the value the timer
        // passes in.
        binding.sendVerityCode.text = "${resources.getString(R.string.resend)}(${millisUntilFinished}s)"
        binding.sendVerityCode.isEnabled = false
        binding.sendVerityCode.setTextColor(ContextCompat.getColor(this, R.color.sub_txt))
    }

    /**
     * Used on every tab click. It resets the label to get_verify rather than resend.
     */
    private fun cancelCountdown() {
        timer.cancel()
        refreshSend(resources.getString(R.string.get_verify))
    }

    override fun onDestroy() {
        // The timer is cancelled first so no tick touches the binding after the screen is
        // destroyed.
        timer.cancel()
        super.onDestroy()
    }

    /**
     * A result of 101 for REQUEST_CODE reloads areaCode from SPUtils. LOGIN_SUCCESS_CODE from any
     * screen opens the main page and finishes. Result code 10001 carries a code: with verify_type
     * 2 it becomes googleCode with verifyType 0, otherwise requestVerifyCode with verifyType 1,
     * and then lastLogin runs. A missing or empty code leaves both cleared and stops.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE) {
            if (resultCode == 101) {
                areaCode = SPUtils.getInstance().getString("SP_CURRENT_AREA_CODE")
            }
        }
        if (resultCode == LOGIN_SUCCESS_CODE) {
            loginSucceedOpenPage()
            finish()
        }
        if (resultCode == 10001) {
            val mode = data?.getIntExtra("verify_type", -1)
            // Both codes are reset first so a stale value from an earlier attempt is never sent
            // along with the new one.
            googleCode = null
            requestVerifyCode = null
            data?.getStringExtra("intent_verify_verify_code")?.let {
                if (it.isNotEmpty()) {
                    if (mode != null && mode == 2) {
                        requestVerifyType = 0
                        googleCode = it
                    } else {
                        requestVerifyType = 1
                        requestVerifyCode = it
                    }
                    lastLogin()
                }
            }

        }

    }

    companion object {
        const val REQUEST_CODE = 100
        /**
         * Passed as the request code for the verify route. The same number is checked as a result
         * code in onActivityResult.
         */
        const val VERIFY_REQUEST_CODE = 10001
        const val LOGIN_SUCCESS_CODE = 5001
    }

}
