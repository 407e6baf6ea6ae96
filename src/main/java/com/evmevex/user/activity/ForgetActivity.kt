/*
 * Runs a forgotten-password reset: the user picks the phone or email tab, types an account, asks
 * for a verification code, then enters that code with a new password and submits. Text watchers
 * post state into the view model's LiveData, and the observers registered in initFlow restyle the
 * inputs and enable or disable the buttons. Server replies come back through initServerResponse,
 * keyed by the request type given to addReuest: 2 for the reset and 4 for the country list. The
 * accountType and areaCode fields decide which request fields are filled. A 120-second countdown,
 * reported through this class's CountDownListener callbacks, locks the send-code button between
 * requests.
 */
package com.evmevex.user.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.evmevex.user.R
import com.evmevex.user.databinding.AppActivityForgetBinding
import com.evmevex.user.feature.login.LoginMethodIndicatorAdapter
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.priretia.main.fragment.SendVerityType
import com.priretia.main.units.clickDelay
import com.priretia.main.units.checkSendVerityCode
import com.priretia.main.view.RegionPopupWindow
import com.priretia.main.viewmodel.SecurityVm
import com.priretia.main.viewmodel.SendVerityViewType
import com.priretia.mvvmhabit.entity.CountryEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.CountDownListener
import com.priretia.mvvmhabit.utils.CountDownUtils
import com.priretia.mvvmhabit.utils.SpaceFilter
import com.priretia.mvvmhabit.utils.showToast
import com.noober.background.drawable.DrawableCreator
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Acts as its own CountDownListener so the shared timer reports each tick and the finish back to
 * this screen's send-code button.
 */
class ForgetActivity : BaseA<AppActivityForgetBinding, SecurityVm>(), CountDownListener {


    companion object {
        /**
         * Puts the account under the "account" extra, which is the key initArgument reads back
         * into phone.
         */
        fun newInstance(context: Context, phone: String): Intent {
            return Intent(context, ForgetActivity::class.java).putExtra("account", phone)
        }
    }


    override fun onClickView(view: View) {

    }


    private var isShowPwd = false
    private var phone = ""

    /**
     * Created on first use; onDestroy cancels it so no more callbacks arrive after the screen is
     * gone.
     */
    private val timer: CountDownUtils by lazy {
        CountDownUtils()
    }

    /**
     * A 1dp stroke with 6dp corners over sub_bg; clickDrawable has the same shape with a mainColor
     * stroke, so swapping the two changes only the border colour of the account and password
     * inputs.
     */
    private val errorDrawable: Drawable by lazy {
        DrawableCreator.Builder()
            .setStrokeColor(ContextCompat.getColor(this, R.color.main_red))
            .setStrokeWidth(SizeUtils.dp2px(1f))
            .setCornersRadius(SizeUtils.dp2px(6f))
            .setSolidColor(ContextCompat.getColor(this, R.color.sub_bg)).build()

    }

    private val clickDrawable: Drawable by lazy {
        DrawableCreator.Builder()
            .setStrokeColor(ContextCompat.getColor(this, R.color.mainColor))
            .setStrokeWidth(SizeUtils.dp2px(1f))
            .setCornersRadius(SizeUtils.dp2px(6f))
            .setSolidColor(ContextCompat.getColor(this, R.color.sub_bg)).build()

    }


    /**
     * The default status bar is turned off because initFlow sets its own status bar colours.
     */
    override fun initLayout(savedInstanceState: Bundle?): Int {
        setNeedDefaultStatusBar(false)
        return R.layout.app_activity_forget
    }

    override fun initArgument(): Int {
        // A missing extra gives an empty string rather than null.
        phone = aIntent?.getStringExtra("account") ?: ""
        return 0
    }

    override fun initFlow(): Int {
        setNaviTitle(-1, resources.getString(R.string.forget_password))
        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        binding!!.handler = this
        viewModel.initActType(2)
        binding!!.accountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Editing the account recomputes the submit state and clears both account error states
            // and the error tip, so a stale server message goes away as soon as the user types.
            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkClick())
                viewModel.accountNoInputError.postValue(false)
                viewModel.verityCodeSendError.postValue(false)
                binding!!.errorTips.text = ""
                binding!!.errorTips.visibility = View.GONE
            }
        })
        binding!!.verifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The code field only affects whether submit is enabled.
            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkClick())
            }
        })
        binding!!.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Editing the password also clears the password error border and tip set by submit.
            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(checkClick())
                viewModel.passwordError.postValue(false)
            }

        })
        binding!!.fgSubmit.setOnClickListener {
            // Taps go through clickDelay with a 1000 ms value on the submit button before submit
            // runs.
            clickDelay(binding!!.fgSubmit, 1000L) {
                submit()
            }
        }
        binding!!.back.setOnClickListener {
            finish()
        }
        binding!!.sendVerify.setOnClickListener {
            // The keyboard is hidden before the code request starts.
            KeyboardUtils.hideSoftInput(this)
            getVerityCode()
        }

        // This observer is the single place that both tints and enables submit, so every postValue
        // of clickEnable elsewhere ends up here on the main thread.
        viewModel.clickEnable.observe(this, {
            binding!!.fgSubmit.backgroundTintList =
                ContextCompat.getColorStateList(this, if (it) R.color.mainColor else R.color.lineColor)
            binding!!.fgSubmit.isEnabled = it
        })
        // Starting filters of 255 characters with no spaces; a tab click replaces them with 30 for
        // phone or 255 for email.
        binding!!.accountInput.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(255), SpaceFilter()
        )
        // Handles the send-code reply. On success with data, checkSendVerityCode runs a further
        // step for that account, area code and type, and the countdown starts only if its callback
        // passes true. On success without data, the countdown starts at once. On failure, the
        // error state is shown, the button is re-enabled and the server message (or an empty
        // string) is displayed.
        viewModel.showImageCodeLiveEvent.observe(this, { t ->

            if (t.data.isSuccess) {
                if (t.data.data != null) {
                    checkSendVerityCode(this, t.data.data!!.account, t.data.data!!.areaCode, t.data.data!!.type) { drag ->

                        if (drag) {
                            viewModel.countDownLiveEvent.postValue(t.type)
                        }
                    }
                    viewModel.verityCodeSendEnable.postValue(true)
                } else {
                    viewModel.countDownLiveEvent.postValue(t.type)
                }
            } else {
                viewModel.verityCodeSendError.postValue(true)
                viewModel.verityCodeSendEnable.postValue(true)
                binding!!.errorTips.text = t.data.message ?: ""
            }

        })

        viewModel.passwordError.observe(this, {
            binding!!.passwordInput.background = if (it) errorDrawable else clickDrawable
            binding!!.passwordErrorTip.visibility = if (it) View.VISIBLE else View.GONE
        })
        viewModel.accountNoInputError.observe(this, {
            binding!!.accountInput.background = if (it) errorDrawable else clickDrawable
        })

        viewModel.verityCodeSendEnable.observe(this, {
            binding!!.sendVerify.isEnabled = it
        })
        // Starts a 120000 ms countdown with this activity as listener and shows the code-sent
        // message; the posted value itself is not read.
        viewModel.countDownLiveEvent.observe(this, {
            timer.start(120000L, this)
            showMsg(resources.getString(R.string.code_send))
        })
        // Shares the account background with accountNoInputError, so whichever of the two was
        // posted last decides the border.
        viewModel.verityCodeSendError.observe(this, {
            binding!!.accountInput.background = if (it) errorDrawable else clickDrawable
            binding!!.errorTips.visibility = if (it) View.VISIBLE else View.GONE
        })
        // The send button starts enabled; then the country list is requested and the tabs are
        // built.
        viewModel.verityCodeSendEnable.postValue(true)
        getAreaCode_2()
        initializeIndicator()
        binding!!.tip.text = resources.getString(R.string.withdraw_limit_tip)
        return 0
    }


    /**
     * Falls back to "+86" and is replaced by the first entry of the type-4 reply or by a popup
     * choice; it is sent only when accountType is 0.
     */
    var areaCode = "+86"
    private var countryList: ArrayList<CountryEntity> = arrayListOf()
    /**
     * Returns false on both paths. While countryList is empty, before the type-4 reply has filled
     * it, no popup opens. dialogStatusLiveEvent is true while the popup is up and set false on a
     * choice or on dismiss.
     */
    fun onCountryClick(): Boolean {
        if (countryList.isEmpty()) return false
        viewModel.dialogStatusLiveEvent.postValue(true)
        val window = RegionPopupWindow(this, binding!!.account, countryList, object : RegionPopupWindow.RegionCallback {
            override fun onChooseRegion(data: CountryEntity) {
                areaCode = data.phoneAreaCode ?: "+86"
                binding!!.countryCode.text = areaCode
                viewModel.dialogStatusLiveEvent.postValue(false)
            }
        }).builder(AdaptScreenUtils.pt2Px(348f), null, 1f)
        window.setOnDismissListener { viewModel.dialogStatusLiveEvent.postValue(false) }
        window.showAsDropDown(binding!!.account, 0, 10)
        return false
    }

    /**
     * True only when account, code and password are all non-empty; it checks length, not format.
     * For example, account "a", code "" and password "x" give false.
     */
    private fun checkClick(): Boolean {
        if (binding!!.accountInput.text?.length ?: 0 > 0) {
            if (binding!!.verifyCode.text?.length ?: 0 > 0) {
                if (binding!!.passwordInput.text?.length ?: 0 > 0) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * 获取验证码
     */
    private fun getVerityCode() {
        // Disables the send button first so repeated taps send nothing; it is re-enabled on an
        // empty account here or by the reply observers.
        viewModel.verityCodeSendEnable.postValue(false)
        val account = "${binding!!.accountInput.text}"
        if (account.isEmpty()) {
            viewModel.accountNoInputError.postValue(true)
            viewModel.verityCodeSendEnable.postValue(true)
            return
        }

        // The phone tab sends the area code with the Phone view type; the email tab sends a null
        // area code with the Email view type.
        viewModel.sendVerity(
            account,
            if (accountType == 0) areaCode else null,
            SendVerityType.ForgetPsd.type,
            if (accountType == 0) SendVerityViewType.Phone else SendVerityViewType.Email
        )


    }

    /**
     * Set only by tab clicks; 0 chooses the phone fields and 1 the email fields in every request
     * built here.
     */
    var accountType = 0//0:手机 1:邮箱
    internal fun submit() {
        val account = "${binding!!.accountInput.text}"
        val verifyCode = "${binding!!.verifyCode.text}"
        val newPassword = "${binding!!.passwordInput.text}"

        // The view model validates the password first; on failure the error is shown and submit
        // stays enabled.
        if (viewModel.checkPasswordError(newPassword)) {
            viewModel.passwordError.postValue(true)
            return
        }
        // Submit is disabled while the request runs; initServerResponse re-enables it after a
        // type-2 failure with a positive code.
        viewModel.clickEnable.postValue(false)
        // The new password is sent as an MD5 hex string, and fields for the other channel are
        // null. For example, on the email tab: email = account, emailVerificationCode = code,
        // while phone, phoneAreaCode and phoneVerificationCode are null.
        val request = viewModel.model?.loginPassword(viewModel.setParams("newMd5LoginPassword", EncryptUtils.encryptMD5ToString(newPassword),
                "email", if (accountType == 0) null else account,
                "phone", if (accountType == 0) account else null,
                "phoneAreaCode", if (accountType == 0) areaCode else null,
                "phoneVerificationCode", if (accountType == 0) verifyCode else null,
                "emailVerificationCode", if (accountType == 1) verifyCode else null))

        // Tagged 2 so the reply is handled by the type-2 branches of initServerResponse.
        viewModel.addReuest(2, true, true, request)
    }

    /**
     * 获取国家码
     */
    private fun getAreaCode_2() {
        // Tagged 4; the reply fills countryList and sets the default area code.
        val request = viewModel.model?.getCountryCode(viewModel.setParams("type", 2))
        viewModel.addReuest(4, false, true, request)
    }

    /**
     * 设置选项卡
     */

    private fun initializeIndicator() {
        // The helper tracks the selected index and moves the indicator to match tab clicks.
        val fragmentContainerHelper = FragmentContainerHelper()
        val navigator = CommonNavigator(this)
        val adapter = LoginMethodIndicatorAdapter()
        adapter.callbacks = object : LoginMethodIndicatorAdapter.Callbacks {
            override fun onItemClicked(index: Int) {
                // Cancelling first resets the send button, so a countdown for one channel never
                // carries over to the other.
                cancelCountdown()
                when (index) {
                    0 -> {
                        binding!!.countryCode.visibility = View.VISIBLE
                        binding!!.accountInput.inputType = InputType.TYPE_CLASS_NUMBER
                        binding!!.accountInput.hint = resources.getString(R.string.forget_input_phone_address)
                        binding!!.accountTips.text = resources.getString(R.string.phone_number)
                        // Inputs are cleared only on a real tab change, so tapping the current tab
                        // again keeps what was typed; accountType must still hold the old index
                        // here.
                        if (accountType != index) {
                            clearInputs()
                        }
                        binding!!.accountInput.filters = arrayOf<InputFilter>(
                            InputFilter.LengthFilter(30), SpaceFilter()
                        )
                    }
                    1 -> {
                        binding!!.countryCode.visibility = View.GONE
                        binding!!.accountInput.inputType = InputType.TYPE_CLASS_TEXT
                        binding!!.accountInput.hint = resources.getString(R.string.forget_input_email_address)
                        binding!!.accountTips.text = resources.getString(R.string.account_email)
                        if (accountType != index) {
                            clearInputs()
                        }
                        binding!!.accountInput.filters = arrayOf<InputFilter>(
                            InputFilter.LengthFilter(255), SpaceFilter()
                        )
                    }

                }
                // Updated after the comparisons above, which rely on its previous value.
                accountType = index
                fragmentContainerHelper.handlePageSelected(index)
            }
        }
        navigator.adapter = adapter
        binding!!.indicator.navigator = navigator
        fragmentContainerHelper.attachMagicIndicator(binding!!.indicator)
    }

    /**
     * Each clear fires the text watchers, which post clickEnable as false and clear the account
     * and password errors.
     */
    private fun clearInputs() {
        binding!!.accountInput.text?.clear()
        binding!!.passwordInput.text?.clear()
        binding!!.verifyCode.text?.clear()
    }

    /**
     * Restores the send button to an enabled state with the given text in mainColor.
     */
    private fun refreshSend(txt: String) {
        binding!!.sendVerify.text = txt
        binding!!.sendVerify.isEnabled = true
        binding!!.sendVerify.setTextColor(ContextCompat.getColor(this, R.color.mainColor))
    }

    /**
     * Switching the transformation method moves the cursor, so it is put back at the end whenever
     * there is text.
     */
    fun onSetPasswordStatusClick() {
        isShowPwd = !isShowPwd
        binding!!.eye.setImageResource(if (isShowPwd) R.mipmap.ic_eye_open else R.mipmap.ic_eye_close)
        binding!!.passwordInput.transformationMethod = (if (isShowPwd) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance())
        val pwd = "${binding!!.passwordInput.text}"
        if (pwd.isNotEmpty()) {
            binding!!.passwordInput.setSelection(pwd.length)
        }
    }


    /**
     * Unlike onCountDownFinish, this enables the button directly through refreshSend and shows the
     * get-verify text instead of resend.
     */
    private fun cancelCountdown() {
        timer.cancel()
        val sendTxt = resources.getString(R.string.get_verify)
        refreshSend(sendTxt)


    }

    /**
     * Only successful replies and failures with a positive code are acted on; always returns 0.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            when (common._type) {
                2 -> {
                    showToast(this, binding!!.layoutParent, R.string.success)
                    this.finish()
                }
                4 -> {
                    // A null or empty list leaves areaCode and countryList as they were; otherwise
                    // the first entry's code becomes the default and the list is replaced.
                    val data = common.data as ArrayList<CountryEntity>?
                    if (data != null) {
                        if (data.isNotEmpty()) {
                            areaCode = data[0].phoneAreaCode ?: "+86"
                            binding!!.countryCode.text = areaCode
                            countryList.clear()
                            countryList.addAll(data)
                        }
                    }
                }

            }
        } else if (common.code > 0) {
            // For code 15002 the code field is emptied, which also fires its watcher and
            // recomputes clickEnable.
            if (common.code == 15002) {
                binding!!.verifyCode.setText("")
            }
            // A failed reset re-enables submit so the user can retry.
            if (common._type == 2) {
                viewModel.clickEnable.postValue(true)
            }
        }
        return 0
    }


    /**
     * Re-enables sending through LiveData and labels the button resend in mainColor.
     */
    override fun onCountDownFinish(type: Int?) {
        viewModel.verityCodeSendEnable.postValue(true)
        binding!!.sendVerify.text = resources.getString(com.priretia.main.R.string.resend)
        binding!!.sendVerify.setTextColor(ContextCompat.getColor(this, com.priretia.main.R.color.mainColor))
    }

    /**
     * Keeps the button disabled and shows the remaining seconds; for example, second 45 gives the
     * resend text followed by "(45s)" in sub_txt.
     */
    override fun onCountDownTick(second: Long, type: Int?) {
        viewModel.verityCodeSendEnable.postValue(false)
        binding!!.sendVerify.text = resources.getString(com.priretia.main.R.string.resend) + "($second" + "s)"
        binding!!.sendVerify.setTextColor(ContextCompat.getColor(this, com.priretia.main.R.color.sub_txt))
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so no tick or finish callback touches the binding after destroy.
        timer.cancel()
    }

    /**
     * Tells the base class which view model class to build for viewModel.
     */
    override fun initVM(): Class<SecurityVm> {
        return SecurityVm::class.java
    }
}
