/*
 * Runs a security verification screen: the user picks email or phone, requests a one-time code,
 * types it in (plus a Google authenticator code when that field is shown) and submits it to the
 * server. The operation being verified is read from the launching intent as smsType, and it
 * decides which fields are visible, which titles are shown and where a successful check leads.
 * Server replies come back through initServerResponse and are routed by their _type tag: 2 for the
 * code check sent by checkCode and 3 for the Google check sent by checkGoogleVerity. A successful
 * Google check starts the code check, and a successful code check launches a follow-up screen or
 * closes this one. The view model's LiveData fields hold the shared state: the selected account
 * type, whether the button and send link are enabled, and the popup state. getAccountTypeList must
 * fill the list before initView runs, because initView sizes the layout from it.
 */
package com.evmevex.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evmevex.user.R
import com.evmevex.user.databinding.ActivityBaseVerificationBinding
import com.evmevex.user.viewmodel.GoogleVerifyVm
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.data.entity.AccountType
import com.priretia.main.fragment.SendVerityType
import com.priretia.main.units.checkSendVerityCode
import com.priretia.main.view.CommonPopupData
import com.priretia.main.view.CommonPopupListener
import com.priretia.main.view.CommonPopupWindow
import com.priretia.mvvmhabit.data.VerityOperatorType
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.CountDownListener
import com.priretia.mvvmhabit.utils.CountDownUtils
import com.priretia.mvvmhabit.utils.hintAccount
import com.priretia.mvvmhabit.utils.showToast

/**
 * 验证页
 * 加载条件：进入验证页前会设置参数smsType（验证操作具体是什么？即是否允许验证成功后进行操作）
 */
class BaseVerificationActivity : BaseA<ActivityBaseVerificationBinding, GoogleVerifyVm>() , CountDownListener{
    /**
     * Replaced in initArgument by the intent extra, which falls back to 0 rather than to this
     * default when the extra is missing.
     */
    private var smsType: Int = SendVerityType.SetFundPsd.type//操作类型
    /**
     * Every follow-up screen is launched through this launcher, and this screen finishes when it
     * returns whatever its result; RESULT_OK is passed up only when the child reported RESULT_OK.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) setResult(Activity.RESULT_OK)
        finish()
    }
    /**
     * Countdown for the resend link; this activity is its listener, so the tick and finish
     * callbacks below drive the link's text and enabled state.
     */
    private val timer by lazy {
        CountDownUtils()
    }

    /**
     * Account types that can receive a code, rebuilt by getAccountTypeList with email before
     * phone; it also feeds the dropdown popup and the layout choice in initView.
     */
    private val list = arrayListOf<CommonPopupData>()

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_base_verification
    }

    override fun initArgument(): Int {
        intent?.run {
            smsType = getIntExtra("smsType", 0)
            // Posted to the view model and read again only after a successful code check, where it
            // picks the binding screen; -1 matches no operator type, so then nothing is launched.
            viewModel.verityOperatorTypeLiveEvent.postValue(getIntExtra("verity_operator_type", -1))
        }
        return 0
    }

    override fun initFlow(): Int {
        setStatusBarColor(R.color.white ,R.color.main_dark_bg)
        setNaviTitle(202, "")
        setStatuBarPading(1)
        binding.verityCodeType.setOnClickListener { setAccountType() }//设置验证码账户
        // Flips the selector's background and arrow while the account popup is open, in step with
        // the true and false values that setAccountType posts.
        viewModel.dialogStatusLiveEvent.observe(this) {//列表的状态监听
            binding.verityCodeType.background =
                ContextCompat.getDrawable(this, if (it) R.drawable.clear_edittext_select else R.drawable.clear_edittext_normal)
            binding.verityCodeType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this, if (it) R.drawable.up_w else R.drawable.down),
                null
            )
        }
        // Shows the chosen channel and fills the hint with the masked phone or email of the
        // current user; values other than PHONE and EMAIL leave the views unchanged.
        viewModel.accountType.observe(this) {//账户改变监听
            if (it != null && it == AccountType.PHONE.ordinal) {
                binding.verityCodeType.text = resources.getString(R.string.account_phone)
                binding.tip.text = resources.getString(R.string.input_phone_accept_code).format((GM.getUserInfo()?.phone ?: "").hintAccount())
            } else if (it != null && it == AccountType.EMAIL.ordinal) {
                binding.verityCodeType.text = resources.getString(R.string.account_email)
                binding.tip.text = resources.getString(R.string.input_email_accept_code).format((GM.getUserInfo()?.email ?: "").hintAccount())
            }
        }
        viewModel.clickEnable.observe(this) {
            binding.next.setBtnEnabled(it)
        }
        viewModel.verityCodeSendEnable.observe(this) {//验证码可发送状态监听
            binding.sendCode.isEnabled = it
            binding.sendCode.setTextColor(ContextCompat.getColor(this, if (it) R.color.mainColor else R.color.sub_txt))
        }
        // When the reply carries data, checkSendVerityCode decides whether the code really went
        // out: on success the link stays disabled and the countdown starts, otherwise the link is
        // re-enabled. A success with no data starts the countdown directly, and a failure shows
        // the message and re-enables the link.
        viewModel.sendCodeLiveEvent.observe(this) {//验证码发送结果处理
            if (it.isSuccess) {
                it.data?.run {
                    checkSendVerityCode(this@BaseVerificationActivity, account, areaCode, type) { isSuccess ->
                        if (isSuccess) {
                            viewModel.verityCodeSendEnable.postValue(false)
                            viewModel.countDownLiveEvent.postValue(true)
                        } else {
                            viewModel.verityCodeSendEnable.postValue(true)
                        }
                    }
                } ?: kotlin.run {
                    viewModel.countDownLiveEvent.postValue(true)
                }
            } else {
                showMsg(it.message)
                viewModel.verityCodeSendEnable.postValue(true)
            }
        }
        viewModel.countDownLiveEvent.observe(this) {//倒计时开始提示
            // 120000 ms gives a two-minute wait before the link can be used again.
            timer.start(120000, this)
            showMsg(resources.getString(R.string.code_send))
        }
        // Both watchers recompute whether the button may be pressed after every edit, so the rule
        // lives only in checkClickEnable.
        binding.code.addTextChangedListener(object : TextWatcher {//验证码输入框监听
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                viewModel.clickEnable.postValue(checkClickEnable())
            }
        })
        binding.googleVerity.addTextChangedListener(object : TextWatcher {//谷歌验证码输入框监听
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                viewModel.clickEnable.postValue(checkClickEnable())
            }
        })
        binding.sendCode.setOnClickListener {//验证码发送
            // Disabled before the request so it cannot be tapped twice; the send reply or the
            // countdown turns it back on.
            viewModel.verityCodeSendEnable.postValue(false)
            val account = phoneOrEmail()
            if (account != null) {
                viewModel.sendVerity(account, null, smsType)
            }
        }

        binding.next.setOnBtnClickListener {//下一步
            // Disabled until the server answers; initServerResponse re-enables it for reply types
            // 2 and 3.
            viewModel.clickEnable.postValue(false)
            if (binding.googleVerity.visibility==View.VISIBLE)checkGoogleVerity() else checkCode()
        }
        // The Google field is hidden for GoogleClose and GoogleOpen and always shown for
        // GoogleBind. For GoogleUnbind it is hidden only when googleVerifyStatus is 0, so a
        // missing status shows it; for every other operation it is shown only when the status is
        // 1, so a missing status hides it.
        binding.googleVerity.visibility = if (smsType == SendVerityType.GoogleClose.type || smsType == SendVerityType.GoogleOpen.type){
            View.GONE
        }else if (smsType == SendVerityType.GoogleBind.type){
            View.VISIBLE
        }else if (smsType == SendVerityType.GoogleUnbind.type){
            if (GM.getUserInfo()?.googleVerifyStatus==0) View.GONE else View.VISIBLE
        }else{
            if (GM.getUserInfo()?.googleVerifyStatus==1) View.VISIBLE else View.GONE
        }
        // The tip follows exactly the same rules as the Google field above, so the two always
        // appear together.
        binding.googleVerifyTip.visibility =
            if (
            smsType == SendVerityType.GoogleClose.type || smsType == SendVerityType.GoogleOpen.type){
                    View.GONE
            }else if (smsType == SendVerityType.GoogleBind.type){
                View.VISIBLE
            }else if (smsType==SendVerityType.GoogleUnbind.type){
                if (GM.getUserInfo()?.googleVerifyStatus==0) View.GONE else View.VISIBLE
            }else{
                if (GM.getUserInfo()?.googleVerifyStatus==1) View.VISIBLE else View.GONE
            }

        // Must run before initView, which reads the list size to lay out the selector and input.
        getAccountTypeList()//账户列表更新
        initView()
        // Both values are set here so the button starts disabled and the send link starts enabled,
        // before any text has been typed.
        viewModel.clickEnable.postValue(false)
        viewModel.verityCodeSendEnable.postValue(true)
        return 0
    }

    /**
     * 初始化页面
     */
    private fun initView(){
        // The fund-password tip appears only for SetFundPsd or ChangeFundPsd when the user's
        // fundsPasswordStatus is 1.
        binding.fundPasswordTip.visibility = if ((smsType == SendVerityType.SetFundPsd.type ||smsType== SendVerityType.ChangeFundPsd.type) && GM.getUserInfo()?.fundsPasswordStatus ==1) View.VISIBLE else View.GONE
        // With one account type there is nothing to choose, so the selector is hidden and the code
        // input's start margin drops from 10 pt to 0 to fill the gap; with zero or two types the
        // selector stays visible.
        binding.verityCodeType.visibility = if (list.size == 1) View.GONE else View.VISIBLE
        (binding.code.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginStart = AdaptScreenUtils.pt2Px(if (list.size == 1) 0F else 10F)
            binding.code.layoutParams = this//通过布局参数变更定位input的位置
        }
        // Only these operations change the title and button text; the others keep the layout's
        // defaults.
        when (smsType) {
            SendVerityType.BindAccount.type, SendVerityType.ChangeSignPsd.type -> {
                binding.title.text = resources.getString(R.string.security_verity)
                binding.next.getButtonView()?.text = resources.getString(R.string.next_step)
            }
            SendVerityType.GoogleUnbind.type->{
                binding.title.text = resources.getString(R.string.unbind_google)
                binding.next.getButtonView()?.text = resources.getString(R.string.untie)
            }
        }
    }

    /**
     * 检查按钮可否点击(输入框内容是否已输入)
     */
    private fun checkClickEnable(): Boolean {
        // Returns true when a code has been typed and, if the Google field is visible, it is not
        // empty: code "123" with a visible empty Google field gives false, while the same code
        // with the field hidden gives true.
        return if (binding.code.text?.isNotEmpty() == true){
            if (binding.googleVerity.visibility==View.VISIBLE&& (binding.googleVerity.text.isNullOrEmpty()))return false
            true
        }else false
    }

    /**
     * 获取支持验证码的方式列表
     */
    private fun getAccountTypeList(): List<CommonPopupData> {
        // Cleared first so that calling this again does not add duplicate entries.
        list.clear()
        GM.getUserInfo()?.run {
            if (!email.isNullOrEmpty()) {
                list.add(
                    CommonPopupData(
                        false,
                        resources.getString(R.string.account_email),
                        AccountType.EMAIL.ordinal
                    )

                )
            }
            if (!phone.isNullOrEmpty()) {
                list.add(
                    CommonPopupData(
                        false,
                        resources.getString(R.string.account_phone),
                        AccountType.PHONE.ordinal
                    )
                )
            }
        }
        // The first entry becomes the default choice, so email wins when the user has both; with
        // neither, no account type is posted and phoneOrEmail returns null.
        if (list.isNotEmpty()){
            binding.verityCodeType.text = list[0].txt
            viewModel.accountType.postValue(list[0].type)
        }
        return list
    }

    /**
     * 设置账户（选择手机or邮箱）
     */
    private fun setAccountType() {
        // With no account types there is nothing to offer, so the popup never opens.
        if (list.isNullOrEmpty()) return
        viewModel.dialogStatusLiveEvent.postValue(true)
        CommonPopupWindow(
            this,
            binding.codeCl,
            list,
            object : CommonPopupListener {
                override fun onItemClick(item: CommonPopupData) {
                    viewModel.accountType.postValue(item.type)
                }
            }
        ).builder(binding.verityCodeType.width, shadeValue = 1f).apply {
            setOnDismissListener {
                viewModel.dialogStatusLiveEvent.postValue(false)
            }
        }.showAsDropDown(binding.verityCodeType, 0, 10)
    }


    override fun initServerResponse(common: CommonResponse<*>): Int {
        // On failure, the control tied to the failed request is re-enabled: the button for _type 2
        // or 3, the send link for _type 1. A positive code also clears the field that error code
        // names: 15002 empties the code input, and 15035 empties the Google input and shows the
        // message.
        if (!common.success()) {
            if (common.code > 0){
                if (common._type == 2){
                    viewModel.clickEnable.postValue(true)
                }else if (common._type == 3){
                    viewModel.clickEnable.postValue(true)
                }
                else if (common._type == 1){
                    viewModel.verityCodeSendEnable.postValue(true)
                }
                when(common.code){
                    15002->{//动态验证码错误
                        binding.code.setText("")
                    }
                    15035->{//谷歌验证码错误
                        binding.googleVerity.setText("")
                        showToast(
                            this,
                            binding.layoutParent,
                            common.message ?: ""
                        )
                    }
                }
            }
            else {
                if (common._type == 2) {//验证码验证
                    viewModel.clickEnable.postValue(true)
                } else if (common._type == 3) {//谷歌验证码验证
                    viewModel.clickEnable.postValue(true)
                } else if (common._type == 1) {
                    viewModel.verityCodeSendEnable.postValue(true)
                }
            }
        } else {
            when (common._type) {
                // A successful Google check (_type 3) or a _type 100 reply goes straight on to the
                // code check, so the Google code is checked first and the emailed or texted code
                // second.
                100, 3 -> {//验证成功
                   checkCode()
                }
                2 -> {
                    viewModel.clickEnable.postValue(true)
                    // After the code check succeeds, smsType picks the next step: the fund or
                    // login password screens, a binding screen chosen by the operator type for the
                    // bind and reset checks, or, for the four Google operations, finishing at once
                    // with RESULT_OK.
                    if (smsType == SendVerityType.SetFundPsd.type || smsType == SendVerityType.ChangeFundPsd.type) {//如果是设置交易密码的验证，则验证通过进入设置密码页
                        startForResult.launch(Intent(this, SetPaymentPsdActivity::class.java))
                    } else if (smsType == SendVerityType.ChangeSignPsd.type) {//修改登录密码
                        startForResult.launch(Intent(this, SetPsdActivity::class.java))
                    } else if (smsType == SendVerityType.VerityBeforeBindAccount.type || smsType == SendVerityType.VerityBeforeResetAccount.type) {//绑定账户前验证 重置账户前验证
                        val type = viewModel.verityOperatorTypeLiveEvent.value
                        if (type == VerityOperatorType.ChangePhone.ordinal) {//修改手机
                            startForResult.launch(
                                Intent(
                                    this,
                                    BindingPhoneActivity::class.java
                                ).putExtra("verity_operator_type", type)
                            )
                        } else if (type == VerityOperatorType.ChangeEmail.ordinal) {//修改邮箱
                            startForResult.launch(
                                Intent(
                                    this,
                                    BindingEmailActivity::class.java
                                ).putExtra("verity_operator_type", type)
                            )
                        } else if (type == VerityOperatorType.BindEmail.ordinal) {//绑定邮箱
                            startForResult.launch(
                                Intent(
                                    this,
                                    BindingEmailActivity::class.java
                                ).putExtra("verity_operator_type", type)
                            )
                        } else if (type == VerityOperatorType.BindPhone.ordinal) {//绑定手机
                            startForResult.launch(
                                Intent(
                                    this,
                                    BindingPhoneActivity::class.java
                                ).putExtra("verity_operator_type", type)
                            )
                        }
                    }else if (smsType==SendVerityType.GoogleUnbind.type || smsType==SendVerityType.GoogleOpen.type || smsType==SendVerityType.GoogleBind.type || smsType==SendVerityType.GoogleClose.type){
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }

            }
        }
        return 0
    }

    /**
     * 检查验证码
     */
    private fun checkCode(){
        // Re-disabled here as well because this runs not only from the button but also from the
        // Google-check success path.
        viewModel.clickEnable.postValue(false)
        // Tagged 2 so that the reply lands in the code-check branch of initServerResponse; the
        // account sent is whichever channel is selected.
        viewModel.addReuest(
            2,
            true,
            true,
            viewModel.model?.checkVerificationCode(
                viewModel.setParams(
                    "phoneOrEmailStr", phoneOrEmail(), "smsType", smsType, "code", binding.code.text.toString()
                )
            )

        )
    }


    /**
     * Returns the current user's phone or email for the selected account type, or null when no
     * type is selected or the user has no profile.
     */
    private fun phoneOrEmail(): String?{
        val userInfo = GM.getUserInfo()
        return if (viewModel.accountType.value == AccountType.PHONE.ordinal) {
            userInfo?.phone
        } else if (viewModel.accountType.value == AccountType.EMAIL.ordinal) {
            userInfo?.email
        } else {
            null
        }
    }

    /**
     * 检查谷歌验证码
     */
    private fun checkGoogleVerity(){
        val googleCode = binding.googleVerity.text.toString()
        // GoogleUnbind, GoogleOpen and GoogleBind go through the view model's status update, which
        // takes the unbind or bind value of GoogleVerifyVm.GoogleOpStatus. Every other operation
        // sends a plain Google code check tagged 3, whose success then runs checkCode.
        if(smsType == SendVerityType.GoogleUnbind.type){//解绑谷歌
            viewModel.updateGoogleVerificationStatus(googleCode, GoogleVerifyVm.GoogleOpStatus.UNBIND.ordinal)
        }else if (smsType == SendVerityType.GoogleOpen.type ||smsType == SendVerityType.GoogleBind.type){//绑定谷歌
            viewModel.updateGoogleVerificationStatus(googleCode, GoogleVerifyVm.GoogleOpStatus.BIND.ordinal)
        }else{//验证谷歌验证码
            viewModel.addReuest(
                3,
                true,
                true,
                viewModel.model?.verifyGoogleCode(
                    viewModel.setParams(
                        "googleCode", googleCode,
                        "type", "CHANGE_FUND_PASSWORD"
                    )
                )
            )
        }
    }

    override fun onDestroy() {
        // Cancelled before the activity goes away so later ticks do not update views that no
        // longer exist.
        timer.cancel()
        super.onDestroy()
    }

    /**
     * When the countdown ends the link reads as a resend prompt and becomes usable again.
     */
    override fun onCountDownFinish(type: Int?) {
        binding.sendCode.text = resources.getString(R.string.resend)
        viewModel.verityCodeSendEnable.postValue(true)
    }

    override fun onCountDownTick(second: Long, type: Int?) {
        // Each tick appends the remaining seconds to the resend text and keeps the link disabled,
        // so the user cannot resend while the countdown is running.
        binding.sendCode.text = "${resources.getString(R.string.resend)}${second}s"
        viewModel.verityCodeSendEnable.postValue(false)
    }

    /**
     * Tells the base activity which view model class to create for this screen.
     */
    override fun initVM(): Class<GoogleVerifyVm> {
        return GoogleVerifyVm::class.java
    }

    companion object {
        const val PHONE_OR_EMAIL = "phone_or_email"
    }
}
