/*
 * Lets the signed-in user set a new password, gated by the phone, email and Google codes that
 * SecurityVm.verityStatus() requires. initFlow wires every input and LiveData, and each edit
 * recomputes clickEnable, whose observer enables the submit button. Sending a code goes from
 * getVerityCode to viewModel.sendVerity, then to showImageCodeLiveEvent and on to
 * countDownLiveEvent. That last step starts a 120 * 1000 ms CountDownUtils timer, whose tick and
 * finish callbacks drive the send buttons. Submitting validates the password, copies the required
 * codes into fields via initParams and sends request type 1, whose result comes back through
 * initServerResponse.
 */
package com.evmevex.user.activity

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.evmevex.user.R
import com.evmevex.user.databinding.AppActivitySetPsdBinding
import com.evmevex.user.fragment.WithdrawLimitDialog
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.priretia.main.fragment.SendVerityType
import com.priretia.main.units.checkSendVerityCode
import com.priretia.main.units.clickDelay
import com.priretia.main.units.matchPassword
import com.priretia.main.viewmodel.SendVerityViewType
import com.priretia.main.viewmodel.VerityStatus
import com.priretia.mvvmhabit.entity.WaySignInfo
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.CountDownListener
import com.priretia.mvvmhabit.utils.CountDownUtils
import com.priretia.mvvmhabit.utils.showToast
import com.priretia.main.viewmodel.SecurityVm
import com.google.gson.Gson
import com.noober.background.drawable.DrawableCreator
import android.graphics.drawable.Drawable

/**
 * Implements CountDownListener so both timers call back into onCountDownTick and
 * onCountDownFinish, passing the timer's type ordinal.
 */
class SetPsdActivity : BaseA<AppActivitySetPsdBinding, SecurityVm>(), CountDownListener {

    companion object {
        const val VERITY_CODE = "verity_code"
        const val ACCOUNT = "account"
        const val CHANGE_TYPE = "change_type"
        const val PHONE_OR_EMAIL="phone_or_email"
    }

    /**
     * Whether the password field shows plain text; it starts hidden and is toggled only by
     * onSetPasswordStatusClick.
     */
    private var isShowPwd = false
    /**
     * Codes sent with editPwd. initParams overwrites all three before each request and sets the
     * ones the current status does not need to null.
     */
    private var phoneCode: String? = null
    private var emailCode: String? = null
    private var googleCode: String? = null
    /**
     * Sent as phoneOrEmail; nothing in this class reassigns it, so every request from here carries
     * 1.
     */
    private var isPhoneOrEmail : Int? = 1
    override fun initLayout(savedInstanceState: Bundle?) = R.layout.app_activity_set_psd
    /**
     * Each timer is built with its SendVerityViewType ordinal, which it hands back to the listener
     * callbacks so the matching button is updated; phone and email count down independently.
     */
    private val phoneTimer by lazy {
        CountDownUtils(SendVerityViewType.Phone.ordinal)
    }
    private val emailTimer by lazy {
        CountDownUtils(SendVerityViewType.Email.ordinal)
    }
    override fun initFlow(): Int {
        binding.title.text = resources.getString(R.string.change_password)
        setNaviTitle(202,"")
        setStatusBarColor(R.color.white,R.color.main_dark_bg)
        binding.submit.setOnBtnClickListener {
            changePassword()
        }
        // clickEnable alone decides whether submit is enabled; the text watchers, changePassword
        // and initServerResponse all post to it.
        viewModel.clickEnable.observe(this, {
            binding.submit.setBtnEnabled(it)
        })
        binding.phoneSendVerify.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            getVerityCode(SendVerityViewType.Phone)
        }
        binding.emailSendVerify.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            getVerityCode(SendVerityViewType.Email)
        }
        //是否显示密码
        binding.eye.setOnClickListener {
            onSetPasswordStatusClick()
        }
        // Any password edit re-evaluates the submit gate and clears a previous password error,
        // restoring the normal border and hiding errorTips.
        binding.passwordInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkClickEnable())
                viewModel.passwordError.postValue(false)
            }

        })
        // Code fields only re-evaluate the gate; checkClickEnable decides which of them count
        // under the current status.
        binding.emailVerifyCode.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkClickEnable())
            }

        })
        binding.phoneVerifyCode.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkClickEnable())
            }
        })
        binding.googleVerity.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkClickEnable())
            }
        })
        // Reads the stored way_sign_info JSON, parses it into WaySignInfo and opens the
        // reset-verify route with request code 10, passing the bean as intent_verify_data.
        binding.verifyNotOpen.setOnClickListener {
            it.clickDelay {
                val data = com.priretia.mvvmhabit.utils.getString("way_sign_info")
                val bean = Gson().fromJson(data, WaySignInfo::class.java)
                ARouter.getInstance().build("/user/app_reset_verify")
                    .withParcelable("intent_verify_data",bean)
                    .navigation(this,10)
            }
        }
        // Adds the underline flag to the existing paint flags so the text looks like a link.
        binding.verifyNotOpen.paintFlags = binding.verifyNotOpen.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        viewModel.phoneVerityCodeSendEnable.observe(this,{
            binding.phoneSendVerify.isEnabled = it
        })
        viewModel.emailVerityCodeSendEnable.observe(this,{
            binding.emailSendVerify.isEnabled = it
        })
        // A true value swaps the field to the red errorDrawable and shows errorTips; false
        // restores clickDrawable and hides the tips.
        viewModel.passwordError.observe(this,{
            binding.passwordInput.background = if(it)errorDrawable else clickDrawable
            binding.errorTips.visibility = if(it) View.VISIBLE else View.GONE
        })
        // Handles the send-code reply. On success with data, checkSendVerityCode runs with the
        // returned account, area code and type, and only its success starts the countdown, while
        // the send button is re-enabled straight away. Success without data starts the countdown
        // directly. Failure shows the server message and re-enables the button so the user can
        // retry.
        viewModel.showImageCodeLiveEvent.observe(this,{ response ->
            if(response.data.isSuccess){
                if(response.data.data != null){
                    response.data.data?.let { data ->
                        checkSendVerityCode(this, data.account, data.areaCode, data.type) { success ->
                            if(success){
                                viewModel.countDownLiveEvent.postValue(response.type)
                            }
                        }
                    }
                    viewModel.setSendVerityEnable(response.type,true)
                }else{
                    viewModel.countDownLiveEvent.postValue(response.type)
                }
            }else{
                showMsg(response.data.message)
                viewModel.setSendVerityEnable(response.type,true)
            }
        })
        // The value is a SendVerityViewType ordinal that picks which timer runs; the code-sent
        // message is shown for any value.
        viewModel.countDownLiveEvent.observe(this, {
            when (it) {
                SendVerityViewType.Phone.ordinal -> {
                    phoneTimer.start(120 * 1000L, this)
                }
                SendVerityViewType.Email.ordinal -> {
                    emailTimer.start(120 * 1000L, this)
                }
            }
            showMsg(resources.getString(R.string.code_send))
        })
        initView()
        showWithdrawTipDialog()
        return 0
    }
    /**
     * Shows WithdrawLimitDialog with the screen title each time initFlow runs.
     */
    private fun showWithdrawTipDialog(){
        WithdrawLimitDialog.instance(binding.title.text.toString()).show(supportFragmentManager,"simple_error")
    }
    /**
     * Disables the matching send button first to block repeat taps. If the user has no phone or
     * email on record, it re-enables the button and stops. Otherwise it asks SecurityVm for a
     * ChangeSignPsd code, and the reply arrives on showImageCodeLiveEvent.
     */
    private fun getVerityCode(type: SendVerityViewType) {
        viewModel.setSendVerityEnable(type,false)
        val account:String?
        when(type){
            SendVerityViewType.Phone->{
                account = GM.getUserInfo()?.phone
                if(account.isNullOrEmpty()){
                    viewModel.phoneVerityCodeSendEnable.postValue(true)
                    return
                }
            }
            SendVerityViewType.Email->{
                account = GM.getUserInfo()?.email
                if(account.isNullOrEmpty()){
                    viewModel.emailVerityCodeSendEnable.postValue(true)
                    return
                }
            }else->{
                return
            }
        }
        account?.let {
            // area code is left at its default
            viewModel.sendVerity(it, type = SendVerityType.ChangeSignPsd.type, sendVerityViewType = type)
        }
    }

    private val normalDrawable : Drawable by lazy {
        DrawableCreator.Builder()
            .setStrokeColor(ContextCompat.getColor(this,R.color.lineColor))
            .setStrokeWidth(AdaptScreenUtils.pt2Px(1f))
            .setCornersRadius(AdaptScreenUtils.pt2Px(4f))
            .build()
    }
    /**
     * Error border: a main_red 1dp stroke with 6dp corners on sub_bg, the same shape as
     * clickDrawable, so only the stroke colour changes.
     */
    private val errorDrawable : Drawable by lazy {
        DrawableCreator.Builder()
            .setStrokeColor(ContextCompat.getColor(this,R.color.main_red))
            .setStrokeWidth(SizeUtils.dp2px(1f))
            .setCornersRadius(SizeUtils.dp2px(6f))
            .setSolidColor(ContextCompat.getColor(this,R.color.sub_bg))
            .build()
    }
    /**
     * Border used whenever passwordError is false.
     */
    private val clickDrawable : Drawable by lazy {
        DrawableCreator.Builder()
            .setStrokeColor(ContextCompat.getColor(this,R.color.mainColor))
            .setStrokeWidth(SizeUtils.dp2px(1f))
            .setCornersRadius(SizeUtils.dp2px(6f))
            .setSolidColor(ContextCompat.getColor(this,R.color.sub_bg))
            .build()
    }
    /**
     * Submit is allowed only when the password and every code that verityStatus requires are
     * non-empty. For example, under Phone_Google with a phone code typed but the Google field
     * empty, enable is false and so is the result. Any other status gives false, which keeps
     * submit disabled.
     */
    private fun checkClickEnable():Boolean{
        val enable = when(viewModel.verityStatus()){
            VerityStatus.Phone->binding.phoneVerifyCode.text?.let {
                it.length > 0
            } ?: false
            VerityStatus.Email->binding.emailVerifyCode.text?.let {
                it.length > 0
            }?:false
            VerityStatus.Phone_Email->{
                (binding.phoneVerifyCode.text?.length ?: 0) > 0 && (binding.emailVerifyCode.text?.length ?: 0) > 0
            }
            VerityStatus.Phone_Google->{
                (binding.phoneVerifyCode.text?.length ?: 0) > 0 && (binding.googleVerity.text?.length?: 0 ) > 0
            }
            VerityStatus.Email_Google->{
                (binding.emailVerifyCode.text?.length ?: 0) > 0 && (binding.googleVerity.text?.length ?: 0) >0
            }
            else->false
        }
        // Elvis binds tighter than >, so this reads (length ?: 0) > 0 && enable.
        return if(binding.passwordInput.text?.length ?: 0 > 0 && enable) true else false
    }
    /**
     * Flips the flag, the eye icon and the transformation method together, so the icon always
     * matches what the field shows.
     */
    fun onSetPasswordStatusClick() {
        isShowPwd = !isShowPwd
        binding.eye.setImageResource(if (isShowPwd) R.mipmap.ic_eye_open else R.mipmap.ic_eye_close)
        //显示或者隐藏密码
        binding.passwordInput.transformationMethod = if (isShowPwd) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        //输入框光标一直保持在后面
        val pwd = binding.passwordInput.text.toString()
        if (pwd.isNotEmpty()) {
            binding.passwordInput.setSelection(pwd.length)
        }
    }

    /**
     * The back view closes the screen without a result.
     */
    override fun onClickView(view: View) {
        when(view.id){
            R.id.lg_back->finish()
        }
    }
    /**
     * Shows only the inputs that verityStatus requires, matching checkClickEnable and initParams.
     * The email tip and group show for Email, Phone_Email and Email_Google, and the phone ones for
     * Phone, Phone_Email and Phone_Google. The Google ones show only for the two _Google statuses.
     * The tip fills the withdraw_limit format with the title.
     */
    private fun initView(){
        binding.tip.text = String.format(resources.getString(R.string.withdraw_limit),binding.title.text)
        val status = viewModel.verityStatus()
        binding.emailTip.visibility = if(status == VerityStatus.Email_Google || status == VerityStatus.Email || status == VerityStatus.Phone_Email){
            View.VISIBLE
        }else{
            View.GONE
        }
        binding.emailGroup.visibility = if(status == VerityStatus.Email_Google || status == VerityStatus.Email || status == VerityStatus.Phone_Email){
            View.VISIBLE
        }else{
            View.GONE
        }
        binding.phoneTip.visibility = if(status == VerityStatus.Phone_Google || status == VerityStatus.Phone || status == VerityStatus.Phone_Email){
            View.VISIBLE
        }else{
            View.GONE
        }
        binding.phoneGroup.visibility = if(status == VerityStatus.Phone_Google || status == VerityStatus.Phone || status == VerityStatus.Phone_Email){
            View.VISIBLE
        }else{
            View.GONE
        }
        binding.googleVerifyTip.visibility = if(status == VerityStatus.Phone_Google || status == VerityStatus.Email_Google){
            View.VISIBLE
        }else{
            View.GONE
        }
        binding.googleVerity.visibility = if(status == VerityStatus.Phone_Google || status == VerityStatus.Email_Google){
            View.VISIBLE
        }else{
            View.GONE
        }
    }
    /**
     * Type 1 is the editPwd request from changePassword. Success shows a toast, returns result
     * code 1000 to the caller and closes the screen. On failure, submit is re-enabled only when
     * code > 0; otherwise it stays disabled as changePassword left it.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if(common.success()){
            when(common._type){
                1->{
                    showToast(this,this.binding.layoutParent,R.string.success)
                    setResult(1000)
                    finish()
                }
            }
        }else{
            when(common._type){
                1->if(common.code > 0)viewModel.clickEnable.postValue(true)
                else->{}
            }
        }
        return 0
    }
    override fun initArgument(): Int {
        return 0
    }

    override fun initVM(): Class<SecurityVm> {
        return SecurityVm::class.java
    }

    /**
     * A password that fails matchPassword raises passwordError, which the next edit clears.
     * Otherwise it refreshes the code fields and disables submit so a second tap cannot resend
     * while the request is in flight. It then sends editPwd with the password as an MD5 hex string
     * rather than plain text.
     */
    private fun changePassword() {
        val newPassword = binding.passwordInput.text.toString()
        if (!newPassword.matchPassword()) {
            viewModel.passwordError.postValue(true)
            return
        } else {
            initParams()
            viewModel.clickEnable.postValue(false)
            viewModel.addReuest(1, true, true,  viewModel.model?.editPwd(viewModel.setParams(
                "newPassword", EncryptUtils.encryptMD5ToString(newPassword),
                "phoneVerificationCode", phoneCode,
                "emailVerificationCode", emailCode,
                "googleVerificationCode", googleCode,
                "phoneOrEmail", isPhoneOrEmail
            )))
        }
    }

    /**
     * Each listed status sets all three fields, so a code typed in a hidden field is never sent;
     * any other status leaves the fields unchanged.
     */
    private fun initParams() {
        when(viewModel.verityStatus()){
            VerityStatus.Phone->{
                phoneCode = binding.phoneVerifyCode.text.toString()
                emailCode = null
                googleCode = null
            }
            VerityStatus.Email->{
                emailCode = binding.emailVerifyCode.text.toString()
                phoneCode = null
                googleCode = null
            }
            VerityStatus.Phone_Email->{
                phoneCode = binding.phoneVerifyCode.text.toString()
                emailCode = binding.emailVerifyCode.text.toString()
                googleCode = null
            }
            VerityStatus.Phone_Google->{
                phoneCode = binding.phoneVerifyCode.text.toString()
                emailCode = null
                googleCode = binding.googleVerity.text.toString()
            }
            VerityStatus.Email_Google->{
                phoneCode = null
                emailCode = binding.emailVerifyCode.text.toString()
                googleCode = binding.googleVerity.text.toString()
            }
            else->{}
        }
    }

    /**
     * Cancels both timers before the activity is torn down so no tick or finish callback writes to
     * the binding afterwards; reading the lazy properties here creates a timer if none was started
     * yet.
     */
    override fun onDestroy() {
        phoneTimer.cancel()
        emailTimer.cancel()
        super.onDestroy()
    }

    /**
     * The countdown has ended, so this re-enables that send button and shows resend in mainColor.
     */
    override fun onCountDownFinish(type: Int?) {
        viewModel.setSendVerityEnable(type,true)
        when(type){
            SendVerityViewType.Phone.ordinal->{
                binding.phoneSendVerify.text = resources.getString(com.priretia.main.R.string.resend)
                binding.phoneSendVerify.setTextColor(ContextCompat.getColor(this,R.color.mainColor))
            }
            SendVerityViewType.Email.ordinal->{
                binding.emailSendVerify.text = resources.getString(com.priretia.main.R.string.resend)
                binding.emailSendVerify.setTextColor(ContextCompat.getColor(this,R.color.mainColor))
            }
        }
    }

    /**
     * Runs repeatedly while counting. It keeps the send button disabled and shows resend plus the
     * remaining value from the timer, in sub_txt colour.
     */
    override fun onCountDownTick(millisUntilFinished: Long, type: Int?) {
        viewModel.setSendVerityEnable(type,false)
        when(type){
            SendVerityViewType.Phone.ordinal->{
                binding.phoneSendVerify.text = resources.getString(com.priretia.main.R.string.resend) + "(" + millisUntilFinished + "s)"
                binding.phoneSendVerify.setTextColor(ContextCompat.getColor(this,R.color.sub_txt))
            }
            SendVerityViewType.Email.ordinal->{
                binding.emailSendVerify.text = resources.getString(com.priretia.main.R.string.resend) + "(" + millisUntilFinished + "s)"
                binding.emailSendVerify.setTextColor(ContextCompat.getColor(this,R.color.sub_txt))
            }
        }
    }
}
