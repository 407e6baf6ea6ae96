/*
 * Screen that binds a phone number to the account, or replaces the current one, depending on an
 * operator type read from the intent. At start it requests the country list (request type 4) and
 * takes the first entry as the default area code. The user then requests codes for the new phone
 * and for the existing "region" account, and sometimes enters a Google code, before submitting
 * (request type 2). Server replies return through initServerResponse, keyed by request type. A
 * successful send flows from showImageCodeLiveEvent to countDownLiveEvent and then to a 120-second
 * timer whose ticks relabel the send buttons, while every text edit recomputes checkClickEnable to
 * drive the commit button.
 */
package com.evmevex.user.activity

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AdaptScreenUtils
import com.evmevex.user.R
import com.evmevex.user.databinding.ActivityBindingPhoneBinding
import com.evmevex.user.fragment.WithdrawLimitDialog
import com.priretia.main.data.entity.AccountType
import com.priretia.main.fragment.SendVerityType
import com.priretia.main.units.checkSendVerityCode
import com.priretia.main.units.clickDelay
import com.priretia.main.view.RegionPopupWindow
import com.priretia.main.viewmodel.SecurityVm
import com.priretia.main.viewmodel.SendVerityViewType
import com.priretia.main.viewmodel.VerityStatus
import com.priretia.mvvmhabit.data.VerityOperatorType
import com.priretia.mvvmhabit.entity.CountryEntity
import com.priretia.mvvmhabit.entity.WaySignInfo
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.CountDownListener
import com.priretia.mvvmhabit.utils.CountDownUtils
import com.priretia.mvvmhabit.utils.hintAccount
import com.priretia.mvvmhabit.utils.getString as getPreferenceString
import com.google.gson.Gson
import com.noober.background.drawable.DrawableCreator

/**
 * The activity is the CountDownListener for all three timers, so onCountDownTick and
 * onCountDownFinish tell them apart only by the type argument.
 */
class BindingPhoneActivity : BaseA<ActivityBindingPhoneBinding, SecurityVm>(), CountDownListener {
    /**
     * The five code fields are written by initParams just before each submit and read by
     * bindAccount. regionEmailCode and regionPhoneCode are only assigned for matching statuses and
     * are never cleared here, so each keeps its last assigned value.
     */
    private var emailCode:String?=null
    private var googleCode:String?=null
    private var phoneCode:String?=null
    private var regionEmailCode:String?=null
    private var regionPhoneCode:String?=null
    private val errorDrawable by lazy {
        DrawableCreator.Builder()
            .setStrokeColor(ContextCompat.getColor(this@BindingPhoneActivity, R.color.main_red))
            .setStrokeWidth(AdaptScreenUtils.pt2Px(1f))
            .setCornersRadius(AdaptScreenUtils.pt2Px(4f))
            .build()
    }
    private val clickDrawable by lazy {
        DrawableCreator.Builder()
            .setStrokeColor(ContextCompat.getColor(this@BindingPhoneActivity, R.color.mainColor))
            .setStrokeWidth(AdaptScreenUtils.pt2Px(1f))
            .setCornersRadius(AdaptScreenUtils.pt2Px(4f))
            .build()
    }
    /**
     * Stays -1 until initArgument reads the intent, and is compared with VerityOperatorType
     * ordinals throughout.
     */
    private var operatorType = -1
    /**
     * Each timer is built with a SendVerityViewType ordinal, and the listener callbacks and the
     * countDownLiveEvent observer branch on that same ordinal.
     */
    private val phoneTimer by lazy { CountDownUtils(SendVerityViewType.Phone.ordinal) }
    private val regionTimer by lazy { CountDownUtils(SendVerityViewType.Region.ordinal) }
    private val emailTimer by lazy { CountDownUtils(SendVerityViewType.Email.ordinal) }
    /**
     * Computed once, on first access, from operatorType, so it must not be touched before
     * initArgument has run. The first reads happen in initFlow's ChangePhone branch or in
     * initView. checkClickEnable and initParams query the view model again instead of using this
     * cached value.
     */
    private val status by lazy { viewModel.verityOperateAccountStatus(operatorType) }
    /**
     * Filled only by a non-empty type 4 response, and onCountryClick does nothing while it is
     * empty.
     */
    private val countryList = ArrayList<CountryEntity>()
    /**
     * Replaced by the first country of the fetched list and by the picker choice, with "+86" used
     * again whenever an entry has no phoneAreaCode.
     */
    var areaCode = "+86"

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_binding_phone
    }

    override fun initArgument(): Int {
        // A missing extra leaves -1, which matches neither BindPhone nor ChangePhone, so no title
        // is set and no withdraw dialog is shown.
        operatorType = intent.getIntExtra("verity_operator_type",-1)
        return 0
    }

    override fun initFlow(): Int {
        setStatuBarPading(1)
        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        setNaviTitle(202, "")
        binding.handler = this
        viewModel.initActType(1)
        // Every path that changes the commit button's enabled state goes through this LiveData.
        viewModel.clickEnable.observe(this){
            binding.tvCommit.setBtnEnabled(it)
        }
        binding.regionSendVerify.setOnClickListener {
            getVerityCode(SendVerityViewType.Region)
        }
        binding.phoneSendVerify.setOnClickListener {
            getVerityCode(SendVerityViewType.Phone)
        }
        // Each watcher recomputes the commit state after every edit. postValue applies it on the
        // next main-thread dispatch, not immediately.
        binding.regionVerifyCode.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkClickEnable())
            }
        })
        binding.phoneVerifyCode.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkClickEnable())
            }
        })
        binding.googleVerity.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkClickEnable())
            }
        })
        viewModel.accountNoInputError.observe(this) {
            binding.commonAccountInput.setErrorState(it)
        }
        // Editing the phone field also clears its error state, which getVerityCode sets when a
        // code is requested with an empty number.
        binding.commonAccountInput.getEditText()?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.accountNoInputError.postValue(false)
                viewModel.clickEnable.postValue(checkClickEnable())
            }
        })
        binding.accountInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                viewModel.accountNoInputError.postValue(false)
                viewModel.clickEnable.postValue(checkClickEnable())
            }
        })
        viewModel.regionVerityCodeSendEnable.observe(this) {
            binding.regionSendVerify.isEnabled = it
        }
        viewModel.phoneVerityCodeSendEnable.observe(this) {
            binding.phoneSendVerify.isEnabled = it
        }
        binding.tvCommit.setOnBtnClickListener {
            onCommitClick()
        }
        // Both this and regionVerityCodeSendEnable write regionSendVerify.isEnabled, so the later
        // emission wins.
        viewModel.verityCodeSendEnable.observe(this) {
            binding.regionSendVerify.isEnabled = it
        }
        // The route receives a WaySignInfo parsed from the JSON stored under "way_sign_info" and
        // is started with request code 10. clickDelay wraps the navigation.
        binding.verifyNotOpen.setOnClickListener { view ->
            view.clickDelay {
                val info = Gson().fromJson(getPreferenceString("way_sign_info"), WaySignInfo::class.java)
                ARouter.getInstance().build("/user/app_reset_verify")
                    .withParcelable("intent_verify_data", info)
                    .navigation(this, 10)
            }
        }
        // OR-ing keeps the existing paint flags while adding the underline.
        binding.verifyNotOpen.paintFlags = binding.verifyNotOpen.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // On success with a payload, the countdown starts only if the checkSendVerityCode callback
        // reports true. The send button is re-enabled right away. On success without a payload,
        // the countdown starts at once. On failure, the button is re-enabled and the server
        // message is shown.
        viewModel.showImageCodeLiveEvent.observe(this) { response ->
            if(response.data.isSuccess){
                response.data.data?.let { img->
                    checkSendVerityCode(this, img.account, img.areaCode, img.type){
                        if(it){
                            viewModel.countDownLiveEvent.postValue(response.type)
                        }
                    }
                    viewModel.setSendVerityEnable(response.type, true)
                }?:run {
                    viewModel.countDownLiveEvent.postValue(response.type)
                }
            }else{
                viewModel.setSendVerityEnable(response.type, true)
                showMsg(response.data.message)
            }
        }
        // 120000 ms gives a 120-second cooldown. The "code sent" message is shown for any posted
        // value, even one that matches no timer.
        viewModel.countDownLiveEvent.observe(this) {
            when(it){
                SendVerityViewType.Phone.ordinal->{
                    phoneTimer.start(120000L,this)
                }
                SendVerityViewType.Email.ordinal->{
                    emailTimer.start(120000L,this)
                }
                SendVerityViewType.Region.ordinal->{
                    regionTimer.start(120000L,this)
                }
            }
            showMsg(resources.getString(R.string.code_send))
        }
        getAreaCode_2()
        // While the country picker is open (true), countryCode gets the selected background and an
        // up arrow. It returns to normal and a down arrow when false is posted.
        viewModel.dialogStatusLiveEvent.observe(this){
            binding.countryCode.background = ContextCompat.getDrawable(this@BindingPhoneActivity,
                if(it) R.drawable.clear_edittext_select
                else R.drawable.clear_edittext_normal)
            binding.countryCode.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,ContextCompat.getDrawable(this@BindingPhoneActivity,
                if(it) R.drawable.up_w
                else R.drawable.down),null)
        }
        // With ChangePhone, the region label is only set when the user info actually holds the
        // matching email or phone. Otherwise it keeps its layout text.
        when (operatorType) {
            VerityOperatorType.BindPhone.ordinal -> {
                binding.title.text = resources.getString(R.string.app_bind_phone)
                binding.accountTips.text = resources.getString(R.string.phone_number)
                binding.regionTip.text = resources.getString(R.string.email_verify_code)
            }
            VerityOperatorType.ChangePhone.ordinal -> {
                binding.title.text = resources.getString(R.string.app_change_phone)
                binding.accountTips.text = resources.getString(R.string.new_phone)
                when(viewModel.getRegionAccountType(status)){
                    AccountType.EMAIL -> {
                        GM.getUserInfo()?.apply {
                            this.email?.let {
                                binding.regionTip.text = resources.getString(R.string.email_verify_code)
                            }
                        }
                    }
                    AccountType.PHONE -> {
                        GM.getUserInfo()?.apply {
                            this.phone?.let {
                                binding.regionTip.text = String.format(resources.getString(R.string.region_phone_verity),hintAccount(it))
                            }
                        }
                    }
                    else -> {

                    }
                }
            }
        }
        // Both the dialog and initView read binding.title, so they must run after the when block
        // above has set it.
        showWithdrawTipDialog()
        initView()
        addEvent()
        return 0
    }
    private fun initView() {
        binding.tip.text = String.format(resources.getString(R.string.withdraw_limit),binding.title.text)
        // The Google code row appears only for Phone_Google and Email_Google. checkClickEnable
        // requires its text in exactly those statuses.
        binding.googleVerifyTip.visibility = if(status == VerityStatus.Phone_Google||status == VerityStatus.Email_Google) View.VISIBLE else View.GONE
        binding.googleVerity.visibility = if(status == VerityStatus.Phone_Google||status == VerityStatus.Email_Google) View.VISIBLE else View.GONE
    }

    private fun addEvent() {
        // Tapping the start area of the phone input, where the area code sits, opens the country
        // picker.
        binding.commonAccountInput.addStartLayoutClickListener {
            onCountryClick()
        }
    }

    /**
     * 获取对应的验证码
     */
    private fun getVerityCode(type:SendVerityViewType) {
        // The button is disabled before anything else, and each early return below posts true to
        // re-enable it. On the sending path, it stays disabled until the send result or the
        // countdown re-enables it.
        viewModel.setSendVerityEnable(type,false)
        when(type){
            // Uses the stored email with no area code. BindPhone maps to BindAccountNoVerity and
            // any other operator type to ResetAccountNoVerity.
            SendVerityViewType.Email -> {
                val account = GM.getUserInfo()?.email
                if(account.isNullOrEmpty()){
                    //邮箱异常
                    viewModel.emailVerityCodeSendEnable.postValue(true)
                    return
                }
                val areaCode =null
                viewModel.sendVerity(account,areaCode,
                    if(operatorType == VerityOperatorType.BindPhone.ordinal)  SendVerityType.BindAccountNoVerity.type else SendVerityType.ResetAccountNoVerity.type,type)
            }
            // The target is the existing account chosen by status. An area code is sent only when
            // that account is a phone, taken from the user info.
            SendVerityViewType.Region -> {
                val account = viewModel.getRegionAccount(status)
                if(account.isNullOrEmpty()){
                    //地区显示异常
                    viewModel.regionVerityCodeSendEnable.postValue(true)
                    return
                }
                viewModel.sendVerity(account,
                    (if(viewModel.getRegionAccountType(status) == AccountType.PHONE) GM.getUserInfo()?.phoneAreaCode else null),
                    if(operatorType == VerityOperatorType.BindPhone.ordinal) SendVerityType.BindAccountNoVerity.type else SendVerityType.ResetAccountNoVerity.type,type)
            }
            // The new number is sent with the currently selected areaCode and the BindAccount or
            // ResetAccount type. An empty entry shows the input error and aborts.
            SendVerityViewType.Phone -> {
                val account = binding.commonAccountInput.getEditText()?.text.toString()
                if(account.isEmpty()){
                    //手机号有异常
                    viewModel.accountNoInputError.postValue(true)
                    viewModel.phoneVerityCodeSendEnable.postValue(true)
                    return
                }
                viewModel.sendVerity(account,areaCode,
                    if(operatorType == VerityOperatorType.BindPhone.ordinal) SendVerityType.BindAccount.type else SendVerityType.ResetAccount.type,type)
            }
        }
    }

    /**
     * "first" covers the codes required by the verification status, and "second" adds the region
     * code unless binding. Both are ANDed with a non-empty phone field. Example: ChangePhone with
     * Phone_Google needs the phone code, Google code, region code and number all non-empty.
     */
    private fun checkClickEnable():Boolean {
        val first = when(viewModel.verityOperateAccountStatus(operatorType)){
            VerityStatus.Phone->{
                binding.phoneVerifyCode.text.let {
                    (it != null && it.isNotEmpty())
                }
            }
            VerityStatus.Email -> {
                binding.regionVerifyCode.text.let {
                    (it != null && it.isNotEmpty())
                }
            }
            VerityStatus.Phone_Email->{
                binding.phoneVerifyCode.text.let {
                    (it != null && it.isNotEmpty())
                }&&binding.regionVerifyCode.text.let {
                    (it != null && it.isNotEmpty())
                }
            }
            VerityStatus.Phone_Google -> {
                binding.phoneVerifyCode.text.let {
                    (it != null && it.isNotEmpty())
                }&&binding.googleVerity.text.let {
                    (it != null && it.isNotEmpty())
                }
            }
            VerityStatus.Email_Google -> {
                binding.regionVerifyCode.text.let {
                    (it != null && it.isNotEmpty())
                }&&binding.googleVerity.text.let {
                    (it != null && it.isNotEmpty())
                }
            }
            else -> false
        }
        // For ChangePhone, the region code is required even when the status branch above already
        // checked it.
        val second =
        if(operatorType == VerityOperatorType.BindPhone.ordinal) {
            true
        }else{
            binding.regionVerifyCode.text.let {
                (it != null && it.isNotEmpty())
            }
        }
        // If the input has no EditText, the result is false, whatever first and second are.
        return binding.commonAccountInput.getEditText()?.text?.let {
            it.isNotEmpty()&&first&&second
        }?:false
    }

    /**
     * 地区码点击事件
     */
    fun onCountryClick():Boolean {
        // Both paths return false. The result only says the event was not consumed.
        if(countryList.isEmpty()){
            return false
        }
        // Both a selection and a dismissal post false, so the countryCode visuals always revert
        // when the popup closes.
        viewModel.dialogStatusLiveEvent.postValue(true)
        RegionPopupWindow(this,binding.commonAccountInput,countryList,object :RegionPopupWindow.RegionCallback{
            override fun onChooseRegion(data: CountryEntity) {
                areaCode = data.phoneAreaCode ?: "+86"
                binding.commonAccountInput.setCodeText(areaCode)
                viewModel.dialogStatusLiveEvent.postValue(false)
            }
        }).builder(AdaptScreenUtils.pt2Px(348f), popAnim = 1f).run {
            setOnDismissListener {
                viewModel.dialogStatusLiveEvent.postValue(false)
            }
            // The popup opens under the phone input with a 10 px vertical offset and a width of
            // 348 pt converted to pixels.
            showAsDropDown(binding.commonAccountInput, 0, 10)
        }


        return false
    }

    /**
     * Responses are handled by request type. Type 4 loads countries, type 2 is the bind result,
     * type 5 re-submits via bindAccount, and type 3 clears the phone and region fields and closes
     * the page. On failure, only type 2 re-enables the commit button so the user can retry.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.isSuccess()) {
            when (common._type) {
                4 -> {
                    (common.getData() as ArrayList<CountryEntity>?)?.apply {
                        if(isNotEmpty()){
                            get(0).let { country->
                                areaCode = country.phoneAreaCode ?: "+86"
                                binding.commonAccountInput.setCodeText(areaCode)
                            }

                            countryList.clear()
                            countryList.addAll(this)
                        }

                    }
                }
                2 -> {
                    // The button is re-enabled before the page finishes.
                    viewModel.clickEnable.postValue(true)
                    showMsg(common.getMessage())
                    finishPage()
                }
                5 -> {
                    bindAccount()
                }
                3 -> {
                    showMsg(common.getMessage())
                    binding.commonAccountInput.getEditText()?.setText("")
                    binding.regionVerifyCode.setText("")
                    finishPage()
                }
            }
        }else{
            if(common._type == 2){
                viewModel.clickEnable.postValue(true)
            }
        }
        return 0
    }
    fun onCommitClick() {
        // Disabling first blocks a second tap while the request is in flight. The type 2 response
        // re-enables it on failure.
        viewModel.clickEnable.postValue(false)
       bindAccount()
    }
    private fun bindAccount(){
        // initParams must run first so the code fields reflect the current inputs. The array
        // alternates key and value and is spread into setParams. phoneOrEmail is always the PHONE
        // ordinal, and the request goes out as type 2.
        val account = binding.commonAccountInput.getEditText()?.text.toString()
        initParams()
        val pa = arrayOf<Any?>(
            "phoneOrEmail", AccountType.PHONE.ordinal,
            "phone", account,
            "phoneVerificationCode", phoneCode,
            "emailVerificationCode", emailCode,
            "oldEmailVerificationCode", regionEmailCode,
            "oldPhoneVerificationCode", regionPhoneCode,
            "googleVerificationCode", googleCode,
            "phoneAreaCode", areaCode
        )
        viewModel.addReuest(2,true,true,viewModel.getModel()?.phoneOrEmail(viewModel.setParams(*pa)))
    }

    private fun initParams() {
        // phoneCode always comes from the phone field, and emailCode is always null. The region
        // field goes to the phone or email slot by status. Example: with Email, regionEmailCode
        // gets the region text, googleCode becomes null, and regionPhoneCode is left as is.
        phoneCode =  binding.phoneVerifyCode.text.toString()
        emailCode =  null
        when(viewModel.verityOperateAccountStatus(operatorType)){
            VerityStatus.Phone ->{
                regionPhoneCode = binding.regionVerifyCode.text.toString()
                googleCode = null
            }
            VerityStatus.Phone_Google ->{
                regionPhoneCode = binding.regionVerifyCode.text.toString()
                googleCode = binding.googleVerity.text.toString()
            }
            VerityStatus.Email ->{
                regionEmailCode = binding.regionVerifyCode.text.toString()
                googleCode = null
            }
            VerityStatus.Email_Google ->{
                regionEmailCode = binding.regionVerifyCode.text.toString()
                googleCode = binding.googleVerity.text.toString()
            }
            else -> {
            }
        }
    }

    private fun getAreaCode_2() {
        // The country list is requested with an empty parameter map. Its reply arrives as type 4
        // in initServerResponse.
        viewModel.addReuest(4,false,true,viewModel.getModel()?.getCountryCode(hashMapOf<String, Any>()))
    }


    /**
     * The send state is re-enabled for any type. Only the Phone and Region buttons get the
     * "resend" label and main color back, and the Email timer just re-enables.
     */
    override fun onCountDownFinish(type: Int?) {
        viewModel.setSendVerityEnable(type,true)
        when(type){
            SendVerityViewType.Phone.ordinal ->{
                binding.phoneSendVerify.text = resources.getString(com.priretia.main.R.string.resend)
                binding.phoneSendVerify.setTextColor(ContextCompat.getColor(this,R.color.mainColor))
            }
            SendVerityViewType.Region.ordinal ->{
                binding.regionSendVerify.text = resources.getString(R.string.resend)
                binding.regionSendVerify.setTextColor(ContextCompat.getColor(this,R.color.mainColor))
            }
        }
    }

    /**
     * Each tick keeps sending disabled and shows the remaining seconds. Example: second = 45 gives
     * the resend text followed by "(45s)" in the sub-text color.
     */
    override fun onCountDownTick(second: Long, type: Int?) {
        viewModel.setSendVerityEnable(type,false)
        when(type){
            SendVerityViewType.Phone.ordinal ->{
                binding.phoneSendVerify.text = resources.getString(com.priretia.main.R.string.resend)+"($second"+"s)"
                binding.phoneSendVerify.setTextColor(ContextCompat.getColor(this,R.color.sub_txt))
            }
            SendVerityViewType.Region.ordinal ->{
                binding.regionSendVerify.text = resources.getString(R.string.resend)+"($second"+"s)"
                binding.regionSendVerify.setTextColor(ContextCompat.getColor(this,R.color.sub_txt))
            }
        }

    }
    override fun initVM(): Class<SecurityVm>? = SecurityVm::class.java
    /**
     * The withdraw-limit dialog appears only when changing a phone and is given the already-set
     * title text.
     */
    private fun showWithdrawTipDialog(){
        if(operatorType == VerityOperatorType.ChangePhone.ordinal){
            WithdrawLimitDialog.instance(binding.title.text.toString()).show(supportFragmentManager, "simple_error")
        }
    }
    /**
     * Cancelling stops further tick and finish callbacks into a destroyed activity. Touching each
     * lazy timer here also creates any timer that was never used.
     */
    override fun onDestroy() {
        super.onDestroy()
        phoneTimer.cancel()
        regionTimer.cancel()
        emailTimer.cancel()
    }
}
