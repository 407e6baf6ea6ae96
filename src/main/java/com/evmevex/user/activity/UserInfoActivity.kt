/*
 * Builds the user profile and settings screen: account header, verification (KYC) status, VIP
 * level, network, version and language rows, plus links to other screens. Most of those screens
 * are guarded by isLoginOrToLogin. Each onResume sends requests numbered 7 (user info), 1 (spot
 * rate) and 8 (contract rate) through viewModel.addReuest, and the replies come back to
 * initServerResponse keyed by that number, which stores the user info in GM and redraws the views.
 * QR login runs as a chain: camera permission, scanner, uuid upload, live event, then
 * ScanLoginActivity, whose cancel code uploads a CancelLogin for the same uuid. Logout runs as a
 * chain too: confirm dialog, online-time upload, then after 500 ms autoLogout plus sign-out
 * request 2, whose success calls GM.logout and redraws the logged-out views.
 */
package com.evmevex.user.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.evmevex.user.R
import com.evmevex.user.api.ApiManagerActivity
import com.evmevex.user.databinding.ActivityUserInfoBinding
import com.blankj.utilcode.util.AppUtils
import com.priretia.main.FlutterContainerActivity
import com.priretia.main.activity.BrowserActivity
import com.priretia.main.activity.InvitationRewardActivity
import com.priretia.main.activity.ScanLoginActivity
import com.priretia.main.activity.SettingLangActivity
import com.priretia.main.features.verified.VerifiedActivity
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.main.units.onlineTimeOnCreate
import com.priretia.main.units.StatisticsOnlineTime
import com.priretia.main.viewmodel.MainVm
import com.priretia.mvvmhabit.entity.ContractTradeRateDetail
import com.priretia.mvvmhabit.entity.LoginScanType
import com.priretia.mvvmhabit.entity.TradeRateDetail
import com.priretia.mvvmhabit.entity.UserInfoEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.NPC
import com.priretia.mvvmhabit.game.UrlType
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.role.CommonDialogFragment
import com.priretia.mvvmhabit.game.role.OnConfirmListener
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.autoLogout
import com.priretia.mvvmhabit.utils.getLang
import com.priretia.mvvmhabit.utils.showToast
import com.priretia.mvvmhabit.utils.toBigDecimalSafe
import com.priretia.mvvmhabit.utils.UpDownColor
import com.priretia.mvvmhabit.utils.UpDownColorTypeConfig
import com.priretia.mvvmhabit.utils.getUpDownColorType
import com.priretia.mvvmhabit.utils.domain.AppHostUtils
import com.google.zxing.activity.ScanCodeActivity
import java.io.Serializable
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.CommonUtils
import me.goldze.mvvmhabit.utils.SPUtils

class UserInfoActivity : BaseA<ActivityUserInfoBinding, MainVm>() {

    /**
     * Whether the welcome line shows the full account name (true) or the masked form; flipped by
     * the eye button and reapplied by initAccount on every redraw, so a refresh keeps the chosen
     * mode.
     */
    private var isEyeOpen = false
    /**
     * Set by loadWelcomeText to true when the nickname was chosen; hintAccount then returns the
     * nickname as is instead of masking it.
     */
    var isShowName = false
    /**
     * Last QR code read by the scanner, kept so that a cancel result from ScanLoginActivity can
     * upload a CancelLogin for that same code.
     */
    private var uuid: String? = null

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_info
    }

    /**
     * Wires every click listener and observer once, then draws the views from the cached
     * GM.userInfo; fresh server data arrives later through onResume and initServerResponse. Always
     * returns 0.
     */
    override fun initFlow(): Int {
        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        setStatuBarPading(1)
        binding.back.setOnClickListener { finish() }
        // Opened through startForResult, so a result code 1000 from the personal center also
        // closes this screen with the same code.
        binding.routeLogin.setOnClickListener {
            if (isLoginOrToLogin(true)) {
                startForResult.launch(
                    Intent(
                        this,
                        PersonalCenterActivity::class.java
                    )
                )
            }
        }
        binding.userLogout.setOnClickListener {
            showLogoutConfirm()
        }
        binding.flutterEnter.setOnClickListener {
            var bundle = Bundle()
            bundle.putString("route", "/")
            ARouter.getInstance().build("/main/flutter_page").with(bundle).navigation()
        }
        // Copies the uid, or an empty string when no user info is cached, and confirms with a
        // toast on layoutParent.
        binding.tvAccountUid.setOnClickListener {
            CommonUtils.copyText(
                this, GM.userInfo?.uid ?: ""
            )
            showToast(
                this, binding.layoutParent,
                resources.getString(me.goldze.mvvmhabit.R.string.copy_success)
            )
        }
        // Closed shows the hintAccount mask, open shows the full text from loadWelcomeText; the
        // icon and flag are switched together so initAccount can redraw the same state.
        binding.eye.setOnClickListener {
            if (isEyeOpen) {
                binding.welcome.text = hintAccount()
                binding.eye.setImageResource(com.priretia.main.R.mipmap.ic_eye_close)
                isEyeOpen = false
            } else {
                binding.welcome.text = loadWelcomeText()
                binding.eye.setImageResource(com.priretia.main.R.mipmap.ic_eye_open)
                isEyeOpen = true
            }
        }

        binding.tvAccountCenter.setOnClickListener {
            if (isLoginOrToLogin()) {
                startForResult.launch(
                    Intent(
                        this,
                        AccountCenterActivity::class.java
                    )
                )
            }
        }
        binding.tvAbout.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    AboutActivity::class.java
                )
            )

        }
        binding.layoutSetting.setOnClickListener {
            startActivity(Intent(this, SettingLangActivity::class.java))
        }
        // Opens the Flutter container at the asset certificate list route, only for a logged-in
        // user.
        binding.layoutAudit.setOnClickListener {
            if (isLoginOrToLogin(true)) {
                val intent = Intent(getActivity(), FlutterContainerActivity::class.java)
                intent.putExtra("route", "/asset_certificate_list")
                startActivity(intent)
            }
        }
        binding.tvInviteShare.setOnClickListener {
            if (isLoginOrToLogin()) {
                startActivity(Intent(this, InvitationRewardActivity::class.java))
            }
        }
        // Opens the browser on the investment URL without a login check; url_is_set_params is
        // passed as true to the browser screen.
        binding.tvMajroShareholder.setOnClickListener {
            startActivity(
                Intent(
                    getActivity(),
                    BrowserActivity::class.java
                )
                    .putExtra("url", NPC.APP_USER_INVESTMENT_URL)
                    .putExtra("url_is_set_params", true)
            )
        }
        binding.rate.setOnClickListener {
            if (isLoginOrToLogin()) {
                startActivity(Intent(this, TradeFeeActivity::class.java))
            }
        }
        binding.layoutApiManager.setOnClickListener {
            if (isLoginOrToLogin()) {
                startActivity(Intent(this, ApiManagerActivity::class.java))
            }
        }
        // The certification label, the KYC card and the verify title row (set further down) all
        // lead to clientVerified.
        binding.certification.setOnClickListener {
            clientVerified()
        }
        binding.userVerifyLayout.setOnClickListener {
            clientVerified()
        }
        // Launched through startForResult so the color label below can be refreshed when the
        // setting screen returns K_CHART_TYPE_RESULT_OK.
        binding.kChartColor.setOnClickListener {
            startForResult.launch(
                Intent(
                    this,
                    KChartColorSettingActivity::class.java
                )
            )
        }
        binding.layoutAccount.setOnClickListener {
            if (isLoginOrToLogin(true)) {
                startForResult.launch(
                    Intent(
                        this,
                        PersonalCenterActivity::class.java
                    )
                )
            }
        }
        // Shows the current up/down color scheme; the same choice is made again in startForResult
        // after the setting changes.
        binding.colorType.setText(
            resources.getString(
                if (getUpDownColorType() == UpDownColor.GreenUpRedDown.ordinal) R.string.green_up_red_down else R.string.red_up_green_down
            )
        )
        binding.kyc.setOnClickListener {
            ARouter.getInstance().build("/main/certification_state").navigation()
        }
        // First step of QR login: after the login check, camera permission is requested and
        // requestPermissionLauncher continues the chain.
        binding.scan.setOnClickListener {
            if (com.priretia.main.units.isLoginOrToLogin(true)) {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
        // Reply to the scanned uuid upload; only a Scanning-type event opens the confirmation
        // screen, with the event passed as a Parcelable extra. overridePendingTransition(0, 0)
        // turns off the transition animation.
        viewModel.getUploadLoginScanLiveEvent().observe(this) {
            if (it != null && it.type == LoginScanType.Scanning.ordinal) {

                this.scanLoginStartForResult.launch(
                    Intent(
                        this,
                        ScanLoginActivity::class.java
                    ).putExtra("scan_login_info", it as Parcelable)
                )
                overridePendingTransition(0, 0)
            }
        }
        // Shows the failure message from the scan upload, or an empty toast text when the message
        // is null.
        viewModel.getUploadLoginScanFailedLiveEvent().observe(this) {
            showToast(this, binding.layoutParent, it.message ?: "")
        }

        binding.layoutNetChange.setOnClickListener {
            ARouter.getInstance().build("/user/user_network_change").navigation()
        }
        binding.layoutCoupon.setOnClickListener {
            if (isLoginOrToLogin(true)) {
                ARouter.getInstance().build("/user/user_coupon_center")
                    .navigation()
            }
        }
        binding.userVipLayout.setOnClickListener {
            if (isLoginOrToLogin()) {
                startActivity(Intent(this, TradeFeeActivity::class.java))
            }
        }
        binding.userVerifyTitleLayout.setOnClickListener {
            clientVerified()
        }
        // Order matters little here: initVerified and initLoginRouterView both read GM.userInfo
        // independently, and onResume redraws them again after the requests reply.
        initView()
        initVerified()
        initLoginRouterView()
        return 0
    }

    /**
     * Runs on every return to the screen, so changes made in the account, verification or network
     * screens show up after coming back.
     */
    override fun onResume() {
        super.onResume()
        getUserInfo()
        getRateLevel()
        refreshNetType()
    }

    /**
     * A null domain id or AUTO_ID shows the automatic-selection label; any other id is appended to
     * the server label, so id 3 shows the server label followed by 3.
     */
    private fun refreshNetType() {
        val curIndex = AppHostUtils.instance.getCurDomainInfo()?.id
        binding.userNetChange.text =
            if (curIndex == null || curIndex == AppHostUtils.AUTO_ID) {
                getString(R.string.user_network_auto_select)
            } else {
                "${getString(R.string.user_net_server)}$curIndex"
            }
    }

    /**
     * Permission result: a grant opens the scanner in camera mode (is_image_scan false); a denial
     * does nothing.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            scanStartForResult.launch(
                Intent(
                    getActivity(),
                    ScanCodeActivity::class.java
                ).putExtra("is_image_scan", false)
            )
        }
    }
    /**
     * Any RESULT_OK overwrites the stored uuid, even with null, and only a non-null code is
     * uploaded as a Scanning request.
     */
    private val scanStartForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val uuid = it.data?.getStringExtra("qr_scan_result")
                this.uuid = uuid
                if (uuid != null) {
                    viewModel.uploadLoginScan(uuid, LoginScanType.Scanning.ordinal)
                }
            }
        }

    /**
     * Only the cancel code from ScanLoginActivity is handled; it reuses the uuid stored by the
     * scanner result to send a CancelLogin upload.
     */
    private val scanLoginStartForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == ScanLoginActivity.SCAN_LOGIN_CANCEL_CODE) {
                uuid?.let { data ->
                    viewModel.uploadLoginScan(data, LoginScanType.CancelLogin.ordinal)
                }
            }
        }

    /**
     * The URL type saved in SPUtils (release by default) chooses the version label: the debug type
     * gives "Test " plus the version name, for example "Test 2.1.0", and every other type gives
     * the bare version name.
     */
    private fun initView() {

        val urlType = SPUtils.getInstance().getString("URL_TYPE", UrlType.ReleaseUrl.key)
        var version: String = ""
        if (urlType == UrlType.ReleaseUrl.key) {
            version = "$version${AppUtils.getAppVersionName()}"
        } else if (urlType == UrlType.DebugUrl.key) {
            version = "${version}Test ${AppUtils.getAppVersionName()}"
        } else if (urlType == UrlType.UatUrl.key) {
            version = "$version${AppUtils.getAppVersionName()}"
        } else {
            version = "$version${AppUtils.getAppVersionName()}"
        }
        binding.version.text = version
        binding.lang.text = getLang(this).langShowName
    }

    /**
     * Masks the text currently in the welcome view, so loadWelcomeText must have filled it first,
     * as initLoginRouterView does before initAccount. It keeps the first 3 and last 4 characters,
     * so "13812345678" becomes "138****5678"; 7 characters or fewer become "****". When isShowName
     * is true, the nickname comes back unmasked.
     */
    private fun hintAccount(): String? {
        if (isShowName) {
            return GM.userInfo.nickName
        }
        val uid = binding.welcome.text.toString()
        val uidLen = binding.welcome.text.length
        return if (binding.welcome.text.length > 7) {
            "${uid.substring(0, 3)}****${uid.substring(uidLen - 4, uidLen)}"
        } else {
            "****"
        }
    }

    /**
     * Draws the certification label and the KYC card from verifiedAudit, using the passed entity
     * or else GM.userInfo; without a login or user info, both the certification block and the rate
     * row are hidden.
     */
    private fun initVerified(userInfo: UserInfoEntity? = null) {
        val userInfo = userInfo ?: GM.userInfo
        if (isLoginOrToLogin(false) && userInfo != null) {
            binding.clCertification.visibility = View.VISIBLE
            binding.rate.visibility = View.VISIBLE
            // 带认证字眼
            binding.certification.text =
                resources.getString(
                    when (userInfo.verifiedAudit) {
                        0, 6, 7 -> com.priretia.main.R.string.payment_in_review // 待审核
                        4 ->
                            com.priretia.main.R.string.had_advanced_certification // 高级认证
                        1 -> com.priretia.main.R.string.primary_certification // 初级
                        else -> com.priretia.main.R.string.to_certification // 去认证
                    }
                )
            // Resets the icon, texts, background and color to the unverified defaults first, so a
            // redraw after a status change does not keep the styling of the previous status.
            binding.userVerifyInfoIcon.visibility = View.GONE
            binding.toIdentification.text = getString(R.string.to_identification)
            binding.userVerifyContentText.text = getString(R.string.kyc_start_verified_tips)
            binding.userVerifyTitleLayout.setBackgroundResource(R.drawable.shape_verified_layout)
            binding.userVerifyInfo.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.sub_txt
                )
            )
            // 1 shows the basic label only; 0/6 and 7 are styled as in review; 2, 8 and 5 as
            // errors with a re-verify button; 4 as advanced; any other value keeps the unverified
            // text.
            when (userInfo.verifiedAudit) {
                // 初级认证：0/6 待审核，2 认证失败
                1, 2, 6, 0 -> {
                    binding.userVerifyInfo.text = getString(com.priretia.main.R.string.kyc_status_basic)
                    binding.userVerifyInfo.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.main_txt
                        )
                    )
                    binding.userVerifyInfoIcon.visibility = View.VISIBLE
                    binding.userVerifyContentText.text =
                        getString(R.string.kyc_verified_string_tips_2)
                    // Within the basic group, 0/6 swap in the review tips and in-review style, and
                    // 2 the error style; 1 falls through with the basic text and tips_2.
                    when (userInfo.verifiedAudit) {
                        0, 6 -> {
                            binding.toIdentification.text = getString(R.string.to_review)
                            binding.userVerifyContentText.text =
                                getString(R.string.kyc_verified_string_tips_1)
                            updateVerifyState(false)
                        }

                        2 -> {
                            binding.toIdentification.text = getString(R.string.re_verified)
                            updateVerifyState(true)
                        }
                    }
                }
                // 高级认证
                4 -> {
                    binding.userVerifyInfo.text = getString(R.string.advanced_certification)
                    binding.userVerifyInfo.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.main_txt
                        )
                    )
                    binding.userVerifyInfoIcon.visibility = View.VISIBLE
                }
                // 待审核
                7 -> {
                    binding.toIdentification.text = getString(R.string.to_review)
                    binding.userVerifyContentText.text =
                        getString(R.string.kyc_verified_string_tips_1)
                    updateVerifyState(false)
                }
                // 初级认证失败
                8 -> {
                    binding.toIdentification.text = getString(R.string.re_verified)
                    updateVerifyState(true)
                }
                // 高级认证失败
                5 -> {
                    binding.toIdentification.text = getString(R.string.re_verified)
                    updateVerifyState(true)
                }
                else -> {
                    binding.userVerifyInfo.text = getString(com.priretia.main.R.string.kyc_status_unverified)

                }
            }
            // Status 4 also hides the KYC card; initLoginRouterView applies the same rule and
            // shows the card again for other statuses.
            when (userInfo.verifiedAudit) {
                // 高级认证，不显示kyc view
                4 -> binding.userVerifyLayout.visibility = View.GONE
            }
        } else {
            binding.clCertification.visibility = View.GONE
            binding.rate.visibility = View.GONE
        }

    }

    /**
     * Error style for failed checks (true) or in-review style (false); both hide the status icon
     * and replace the status text with the matching review string.
     */
    private fun updateVerifyState(isError: Boolean) {
        binding.userVerifyInfoIcon.visibility = View.GONE
        if (isError) {
            binding.userVerifyTitleLayout.setBackgroundResource(R.drawable.shape_verified_error_layout)
            binding.userVerifyInfo.text = getString(R.string.payment_in_review_error)
            binding.userVerifyInfo.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.error_text
                )
            )
        } else {
            binding.userVerifyTitleLayout.setBackgroundResource(R.drawable.shape_verified_in_layout)
            binding.userVerifyInfo.text = getString(R.string.payment_in_review)
            binding.userVerifyInfo.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.tipColor
                )
            )
        }
    }

    /**
     * Without cached user info this only runs the login check; otherwise it opens VerifiedActivity
     * with verifiedAudit passed as a Serializable extra under verified_audit_key.
     */
    private fun clientVerified() {
        // 去认证
        val userInfo = GM.userInfo
        if (userInfo == null) {
            isLoginOrToLogin(true)
        } else {
            var intent = Intent(this, VerifiedActivity::class.java)
            intent.putExtra("verified_audit_key", userInfo.verifiedAudit as Serializable?)
            startActivity(intent)
        }
    }

    /**
     * Switches the header between logged-in and logged-out views; it needs both a login and cached
     * user info, otherwise the logged-out set is shown.
     */
    private fun initLoginRouterView() {
        if ((isLoginOrToLogin(false) && GM.userInfo != null)) {
            binding.loginOrRegister.visibility = View.GONE
            binding.tvAccountUid.visibility = View.VISIBLE
            binding.tvAccountUid.text = "UID:${GM.userInfo.uid}"
            // The full name is written first because initAccount, through hintAccount, masks
            // whatever text is already in this view.
            binding.welcome.text = loadWelcomeText()
            initAccount()
            binding.userVipLayout.visibility = View.VISIBLE
            binding.userVerifyTitleLayout.visibility = View.VISIBLE
            if (GM.userInfo.verifiedAudit == 4) {
                binding.userVerifyLayout.visibility = View.GONE
            } else {
                binding.userVerifyLayout.visibility = View.VISIBLE
            }
            binding.accountHeader.visibility = View.VISIBLE
            binding.userLogout.visibility = View.VISIBLE
            // The API manager row shows only when apiKeyStatus is 1; a null status counts as 0 and
            // hides it.
            binding.layoutApiManager.visibility =
                if ((GM.userInfo.apiKeyStatus ?: 0) == 1) View.VISIBLE else View.GONE
        } else {
            binding.loginOrRegister.visibility = View.VISIBLE
            binding.tvAccountUid.text = ""
            binding.tvAccountUid.visibility = View.GONE
            binding.layoutApiManager.visibility = View.GONE
            binding.welcome.text = resources.getString(com.priretia.main.R.string.login_or_register)
            binding.userVipLayout.visibility = View.GONE
            binding.userVerifyTitleLayout.visibility = View.GONE
            binding.userVerifyLayout.visibility = View.GONE
            binding.accountHeader.visibility = View.GONE
            binding.userLogout.visibility = View.GONE
        }

    }

    /**
     * The first argument is the request type that comes back as common._type in
     * initServerResponse: 1 for spot and 8 for contract, each feeding updateVipLevel.
     */
    private fun getRateLevel() {
        // 1：现货费率等级，8：合约费率等级
        viewModel.addReuest(
            1,
            false,
            true, viewModel.model?.getRateDetail(
                viewModel.setParams()
            )
        )
        viewModel.addReuest(
            8,
            false,
            true, viewModel.model?.getContractTradeFee(
                viewModel.setParams()
            )
        )
    }

    /**
     * Type 7 reply saves the entity in GM and redraws both the verification card and the header.
     */
    private fun getUserInfo() {
        // 7：用户信息
        viewModel.addReuest(
            7,
            false,
            true, viewModel.model?.info(
                viewModel.setParams()
            )
        )
    }

    /**
     * Reapplies the eye state after the header is redrawn; it does nothing when logged out or when
     * no user info is cached.
     */
    private fun initAccount() {
        if ((isLoginOrToLogin(false) && GM.userInfo != null)) {
            if (!isEyeOpen) {
                binding.welcome.text = hintAccount()
                binding.eye.setImageResource(com.priretia.main.R.mipmap.ic_eye_close)
            } else {
                binding.welcome.text = loadWelcomeText()
                binding.eye.setImageResource(com.priretia.main.R.mipmap.ic_eye_open)
            }
        }
    }

    /**
     * A non-empty nickname wins and sets isShowName; otherwise it uses the phone if non-null, else
     * the email, and clears isShowName. The !! in the else branch requires GM.userInfo to be
     * present.
     */
    private fun loadWelcomeText(): String? {
        var accountName: String? = null
        if (GM.userInfo?.nickName?.isNotEmpty() == true) {
            accountName = GM.userInfo?.nickName
            isShowName = true
        } else {
            if (GM.userInfo?.phone != null) {
                accountName = GM.userInfo!!.phone
            } else {
                accountName = GM.userInfo!!.email
            }
            isShowName = false
        }
        return accountName
    }

    override fun initArgument(): Int {
        return 0
    }

    override fun initVM(): Class<MainVm> = MainVm::class.java

    /**
     * Replies that fail are ignored; successful ones are handled by their request type, and
     * unknown types fall through. Always returns 0.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            when (common._type) {
                // 退出登录
                2 -> {
                    if (common.success()) {
                        GM.logout()
                        initLoginRouterView()
                    }
                }

                // 现货费率等级
                1 -> {
                    // The spot level name goes to the rate row and to spotLevel; a null reply
                    // stores "0", which stops updateVipLevel from changing the VIP label.
                    var data = common.data as TradeRateDetail?
                    binding.rateLevel.text = data?.levelName
                    spotLevel = data?.levelName ?: "0"
                    updateVipLevel()
                }

                // 合约费率等级
                8 -> {
                    var data = common.data as ContractTradeRateDetail?
                    contractLevel = data?.levelName ?: "0"
                    updateVipLevel()
                }

                // 用户信息
                7 -> {
                    // Saved to GM before the redraw because initLoginRouterView and its helpers
                    // read GM.userInfo rather than this local result.
                    val result = common.data as UserInfoEntity
                    GM.saveUserInfo(result)
                    initVerified(result)
                    initLoginRouterView()
                }
            }
        }
        return 0
    }

    /**
     * A result code of 1000 is passed up and this screen finishes; a color-setting result
     * refreshes the label, passes the code up, and posts the current color type on RxBus with true
     * so other screens can follow.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                1000 -> {
                    setResult(1000)
                    finish()
                }

                KChartColorSettingActivity.K_CHART_TYPE_RESULT_OK -> {
                    binding.colorType.setText(
                        resources.getString(
                            if (getUpDownColorType() == UpDownColor.GreenUpRedDown.ordinal) R.string.green_up_red_down else R.string.red_up_green_down
                        )
                    )
                    setResult(KChartColorSettingActivity.K_CHART_TYPE_RESULT_OK)
                    RxBus.getDefault().post(
                        UpDownColorTypeConfig(getUpDownColorType(), true)
                    )
                }

                else -> {}
            }
        }

    /**
     * Latest level names from the type 1 and 8 replies, "0" until each reply arrives.
     */
    var spotLevel = "0"
    var contractLevel = "0"

    /**
     * Splits each name on "VIP" and, only when both contain it, shows the higher number: "VIP3"
     * and "VIP5" split to "3" and "5", so the label reads "VIP 5". A tie picks the contract value,
     * and a name without "VIP", such as the default "0", leaves the label unchanged.
     */
    private fun updateVipLevel() {
        var spotLevelNum = spotLevel.split("VIP").toTypedArray()
        var contractLevelNum = contractLevel.split("VIP").toTypedArray()
        if (spotLevelNum.size > 1 && contractLevelNum.size > 1) {
            var max =
                if (spotLevelNum[1].toBigDecimalSafe().compareTo(contractLevelNum[1].toBigDecimalSafe()) > 0) {
                    spotLevelNum[1]
                } else {
                    contractLevelNum[1]
                }
            binding.userVipInfo.text = "VIP $max"
        }
    }

    /**
     * Asks before logging out; the work runs only on confirm.
     */
    private fun showLogoutConfirm() {
        val logoutDialog = CommonDialogFragment.instance(
            resources.getString(R.string.confirm_logout),
            resources.getString(R.string.confirm)
        )
        logoutDialog.listener = object : OnConfirmListener {
            override fun onConfirmClick(
            ) {
                // First uploads the stored online-time statistics, while the user still counts as
                // logged in for the upload's login check.
                onlineTimeOnCreate {
                    uploadOnlineTime(it)
                }
                // After 500 ms, autoLogout runs, then request 5 unregisters the push device and
                // request 2 signs out; the type 2 reply calls GM.logout and redraws the header.
                Handler().postDelayed({
                    autoLogout(this@UserInfoActivity)
                    viewModel.addReuest(
                        5,
                        false,
                        true,
                        viewModel.model?.unregisterPushDevice(mapOf<String, Any>())
                    )
                    viewModel.addReuest(
                        2,
                        false,
                        true, viewModel.model?.userSignOut(
                            viewModel.setParams()
                        )
                    )
                }, 500)

            }
        }
        logoutDialog.show(supportFragmentManager, "logout")

    }

    /**
     * A null statistic does nothing. When logged in, it sends request 5 to register the push
     * device, then uploads activity times for each list entry whose userId matches the cached
     * user.
     */
    private fun uploadOnlineTime(it: StatisticsOnlineTime?) {
        if (it == null) {
            return
        }
        if (isLoginOrToLogin(false)) {
            viewModel.addReuest(
                5,
                true,
                true,
                viewModel.model?.registerPushDevice(mapOf<String, Any>())
            )
            val userInfo = GM.userInfo ?: return
            val userId = userInfo.userId
            if (it?.list?.isNotEmpty() == true) {
                it?.list?.forEach { user ->
                    if (userId == user.userId) {
                        // Compares now with the entry's last active time: under 1,200,000 ms uses
                        // now, for example now 10,000,000 and last 9,500,000 gives 500,000, so now
                        // is used; otherwise the stored value is kept. A null stored value counts
                        // as 0 in the check and is then sent as null.
                        val userUsedStartTime =
                            if ((System.currentTimeMillis() - (user.userEndActiveTimestamp
                                    ?: 0)) < 1200000
                            ) {
                                System.currentTimeMillis()
                            } else {
                                user.userEndActiveTimestamp
                            }
                        // Sends the device enter and exit times, the user's online start and end,
                        // the active start, and the value chosen above as userActiveEndTime, as
                        // key-value pairs.
                        viewModel.addReuest(
                            4,
                            true,
                            true,
                            viewModel.model?.uploadUserActiveTime(
                                viewModel.setParams(
                                    "deviceUsedStartTime",
                                    it?.enterTimestamp,
                                    "deviceUsedEndTime",
                                    it?.exitTimestamp,
                                    "userUsedStartTime",
                                    user.userStartOnlineTimestamp,
                                    "userUsedEndTime",
                                    user.userEndOnlineTimestamp,
                                    "userActiveStartTime",
                                    user.userStartActiveTimestamp,
                                    "userActiveEndTime",
                                    userUsedStartTime,
                                )
                            )
                        )

                    }
                }
            }
        }
    }

}
