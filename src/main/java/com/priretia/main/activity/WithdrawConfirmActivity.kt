/*
 * Collects the second-factor checks for a withdrawal whose details arrive as an intent extra: a
 * code sent to the user's email or phone, an optional Google authenticator code and a funds
 * password. Then it submits either a transfer by uid or an external withdrawal. Sending a code
 * goes from the getVerity click to viewModel.sendVerity, then through showImageCodeLiveEvent to
 * countDownLiveEvent, and finally to the timer, whose tick and finish callbacks toggle the send
 * button. Text watchers and LiveData keep the confirm button enabled only while the required
 * fields are filled. viewModel.accountType is shared state that decides which account string is
 * sent. The server reply in initServerResponse either finishes with RESULT_OK or opens a review
 * page.
 */
package com.priretia.main.activity

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.Utils
import com.priretia.main.R
import com.priretia.main.data.entity.AccountType
import com.priretia.main.databinding.ActivityWithdrawConfirmBinding
import com.priretia.main.fragment.SendVerityType
import com.priretia.main.fragment.WithdrawType
import com.priretia.main.units.checkSendVerityCode
import com.priretia.main.view.CommonPopupData
import com.priretia.main.view.CommonPopupListener
import com.priretia.main.view.CommonPopupWindow
import com.priretia.main.viewmodel.SecurityVm
import com.priretia.main.viewmodel.SendVerityViewType
import com.priretia.mvvmhabit.entity.WithdrawStatus
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.CountDownListener
import com.priretia.mvvmhabit.utils.CountDownUtils
import com.priretia.mvvmhabit.utils.clickDelay

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements CountDownListener so the timer started here calls back onCountDownTick and
 * onCountDownFinish on this activity.
 */
class WithdrawConfirmActivity : BaseA<ActivityWithdrawConfirmBinding, SecurityVm>(), CountDownListener {

    companion object {
        /**
         * Intent extra keys read in initArgument; the caller must put a parcelable
         * WithdrawConfirmData and a WithdrawType ordinal under them.
         */
        const val WITHDRAW_CONFIRM_DATA = "withdraw_confirm_data"
        const val WITHDRAW_TYPE = "withdraw_type"
    }

    /**
     * Stays null when the extra is missing; innerWithdraw then does nothing, while outWithdraw
     * sends null fields.
     */
    private var withdrawData: WithdrawConfirmData? = null
    /**
     * Items for the email/phone popup, rebuilt by initAccountType at startup and on every popup
     * open.
     */
    private val accountType = ArrayList<CommonPopupData>()
    /**
     * Kept as an ordinal Int; only innerNet routes to innerWithdraw, and every other value goes to
     * outWithdraw.
     */
    private var withdrawType = WithdrawType.innerNet.ordinal

    /**
     * Created lazily on first use, which is either the first countdown start or the cancel in
     * onDestroy.
     */
    private val timer: CountDownUtils by lazy { CountDownUtils() }

    /**
     * Registered at construction, as the Activity Result API requires. An OK result from the
     * review page is passed on as RESULT_OK and closes this screen; any other result leaves it
     * open.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {//提币申请成功后的跳转页面
            setResult(Activity.RESULT_OK)
            finish()
        }
    }


    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_withdraw_confirm
    }

    override fun initArgument(): Int {
        withdrawData = intent.getParcelableExtra(WITHDRAW_CONFIRM_DATA)
        withdrawType = intent.getIntExtra(WITHDRAW_TYPE, WithdrawType.innerNet.ordinal)
        return 0
    }

    override fun initFlow(): Int {
        setNaviTitle(202, resources.getString(R.string.security_verity))

        // Sends the code to the account matching viewModel.accountType. If that email or phone is
        // null, nothing is sent and the button state is unchanged.
        binding.getVerity.setOnClickListener {
            val userInfoEntity = GM.getUserInfo()
            val userAccount = if (viewModel.accountType == AccountType.EMAIL)
                userInfoEntity?.email
            else userInfoEntity?.phone

            userAccount?.let {
                // Disables the send button before the request so it cannot be tapped twice; the
                // showImageCodeLiveEvent observer re-enables it.
                viewModel.verityCodeSendEnable.postValue(false)
                viewModel.sendVerity(it, null, SendVerityType.Withdraw.type, if (viewModel.accountType == AccountType.EMAIL)
                    SendVerityViewType.Email
                else SendVerityViewType.Phone)
            }
        }

        // On success with data, an image-code check runs first and the countdown starts only if it
        // passes. On success without data, the countdown starts at once. On failure, the message
        // is shown and sending is allowed again.
        viewModel.showImageCodeLiveEvent.observe(this) {
            if (it.data.isSuccess) {
                it.data.data?.let { date ->
                    checkSendVerityCode(
                        this@WithdrawConfirmActivity,
                        date.account, date.areaCode, date.type
                    ) { imageCodeOk ->
                        if (imageCodeOk) {
                            viewModel.countDownLiveEvent.postValue(it.type)
                        }
                    }
                    // Runs right after checkSendVerityCode is called, not after it reports back;
                    // once the countdown starts, each tick disables the button again.
                    viewModel.verityCodeSendEnable.postValue(true)
                } ?: run {
                    viewModel.countDownLiveEvent.postValue(it.type)
                }
            } else {
                showMsg(it.data.message)
                viewModel.verityCodeSendEnable.postValue(true)
            }
        }


        // The Google code field and its tip are always shown or hidden together.
        viewModel.googleVerityShowLiveEvent.observe(this, {
            binding.googleVerity.visibility = if (it) View.VISIBLE else View.GONE
            binding.googleTip.visibility = if (!it) View.GONE else View.VISIBLE
        })

        // Besides enabling, tints the confirm button mainColor when enabled and lineColor when
        // disabled.
        viewModel.clickEnable.observe(this, {
            binding.confirm.isEnabled = it
            binding.confirm.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, if (it) R.color.mainColor else R.color.lineColor))
        })

        viewModel.verityCodeSendEnable.observe(this, {
            binding.getVerity.isEnabled = it
            binding.getVerity.setTextColor(ContextCompat.getColor(this, if (it) R.color.mainColor else R.color.sub_txt))
        })

        // The posted value is ignored; each event restarts a 120 * 1000 = 120000 ms countdown with
        // this activity as listener.
        viewModel.countDownLiveEvent.observe(this, {
            timer.start(120 * 1000L, this)
            showMsg(resources.getString(R.string.code_send))
        })

        binding.confirm.setOnClickListener {
            clickDelay {
                // Routes by the withdrawType read from the intent.
                if (withdrawType == WithdrawType.innerNet.ordinal) {
                    innerWithdraw()
                } else {
                    outWithdraw()
                }
            }
        }

        // Each of the three watchers recomputes clickEnable after every edit; postValue applies
        // the result on the main thread afterwards.
        binding.verityCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(clickEnable())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })


        binding.googleVerity.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(clickEnable())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.clickEnable.postValue(clickEnable())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // Rebuilds the list so it reflects current user info. While the popup is shown,
        // dialogStatusLiveEvent is true, which gives the field its selected background and up
        // arrow.
        binding.accountType.setOnClickListener {
            initAccountType()
            viewModel.dialogStatusLiveEvent.postValue(true)
            CommonPopupWindow(this, binding.account, accountType, object : CommonPopupListener {
                override fun onItemClick(data: CommonPopupData) {
                    // Maps the picked item's type back to the enum; any type other than the EMAIL
                    // ordinal becomes PHONE.
                    viewModel.accountType =
                        if (data.type == AccountType.EMAIL.ordinal) AccountType.EMAIL else AccountType.PHONE
                    binding.accountType.text = data.txt
                    viewModel.dialogStatusLiveEvent.postValue(false)
                }
            }).builder(binding.accountType.width, AdaptScreenUtils.pt2Px(90f), 1f).apply {
                setOnDismissListener {
                    // Dismissing without a pick also restores the normal field look.
                    viewModel.dialogStatusLiveEvent.postValue(false)
                }
            }.showAsDropDown(binding.accountType, 0, 6)
        }

        viewModel.dialogStatusLiveEvent.observe(this, {
            binding.accountType.background =
                ContextCompat.getDrawable(this, if (it) R.drawable.clear_edittext_select else R.drawable.clear_edittext_normal)
            binding.accountType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this, if (it) R.drawable.up_w else R.drawable.down),
                null
            )
        })


        // Must run before the user interacts: with a single bound account it hides the selector
        // and fixes viewModel.accountType.
        initAccountType()

        viewModel.initGoogleVerity()
        // Starts with the send button enabled; the verityCodeSendEnable observer applies the
        // colour.
        viewModel.verityCodeSendEnable.postValue(true)

        return 0
    }


    /**
     * Adds email first, then phone, each only when non-empty. With both present, the selector
     * stays visible and viewModel.accountType keeps its current value until the user picks. With
     * neither, the list stays empty.
     */
    private fun initAccountType() {
        accountType.clear()
        val userInfoEntity = GM.getUserInfo()

        if (userInfoEntity?.email?.isNotEmpty() == true) {
            accountType.add(
                CommonPopupData(
                    true,
                    resources.getString(R.string.account_email),
                    AccountType.EMAIL.ordinal
                )
            )
        }


        if (userInfoEntity?.phone?.isNotEmpty() == true) {
            accountType.add(
                CommonPopupData(
                    false,
                    resources.getString(R.string.account_phone),
                    AccountType.PHONE.ordinal
                )
            )
        }

        if (accountType.size == 1) {
            binding.accountType.visibility = View.GONE
            // The tip is the account label followed by the fund_pwd_code string.
            binding.verityCodeTips.text =
                accountType[0].txt + resources.getString(R.string.fund_pwd_code)
            viewModel.accountType =
                if (accountType[0].type == AccountType.EMAIL.ordinal) AccountType.EMAIL else AccountType.PHONE
        }
    }

    /**
     * Only checks that fields are non-empty, not their length or format. The Google field counts
     * only when googleVerityShowLiveEvent is true, so a null value is treated as hidden.
     */
    private fun clickEnable(): Boolean {
        //Google认证
        return if (viewModel.googleVerityShowLiveEvent.value == true) {
            binding.googleVerity.text.toString().isNotEmpty()
                    && binding.verityCode.text.toString().isNotEmpty()
                    && binding.password.text.toString().isNotEmpty()
        } else {
            binding.verityCode.text.toString().isNotEmpty()
                    && binding.password.text.toString().isNotEmpty()
        }
    }


    fun innerWithdraw() {//互转
        // Both the withdrawal data and the logged-in user must be present; otherwise nothing is
        // sent and the confirm button stays enabled.
        withdrawData?.let { data ->
            GM.getUserInfo()?.let { userInfo ->
                val account =
                    if (viewModel.accountType == AccountType.EMAIL) userInfo.email else userInfo.phone
                val code = binding.verityCode.text.toString()
                // Sent as null when the Google field is hidden.
                val googleCode =
                    if (viewModel.googleVerityShowLiveEvent.value == true) binding.googleVerity.text.toString() else null
                // Only the MD5 hex string of this text is put into the request params.
                val fundPwd = binding.password.text.toString()

                // Blocks repeat taps until a reply; only the failure branch of initServerResponse
                // re-enables it.
                viewModel.clickEnable.postValue(false)

                // Request type 1 is what initServerResponse matches in its `_type` check.
                viewModel.addReuest(
                    1,
                    true,
                    true,
                    viewModel.model?.withdrawByUid(
                        viewModel.setParams(
                            "uid", data.uid,
                            "amount", data.amount,
                            "coinId", data.coinId,
                            "phoneOrEmailStr", account,
                            "code", code,
                            "googleCode", googleCode,
                            "fundsPassword", EncryptUtils.encryptMD5ToString(fundPwd)
                        )
                    )
                )
            }
        }
    }

    fun outWithdraw() {
        // Unlike innerWithdraw, this does not require withdrawData; any missing field is passed to
        // setParams as null.
        GM.getUserInfo()?.let { userInfo ->
            val account =
                if (viewModel.accountType == AccountType.EMAIL) userInfo.email else userInfo.phone
            val code = binding.verityCode.text.toString()
            val googleCode =
                if (viewModel.googleVerityShowLiveEvent.value == true) binding.googleVerity.text.toString() else null
            val fundPwd = binding.password.text.toString()

            viewModel.clickEnable.postValue(false)

            viewModel.addReuest(
                1,
                true,
                true,
                viewModel.model?.withdrawOperator(
                    viewModel.setParams(
                        "coinId", withdrawData?.coinId,
                        "amount", withdrawData?.amount,
                        "memo", withdrawData?.memo,
                        "phoneOrEmailStr", account,
                        "code", code,
                        "googleCode", googleCode,
                        "chainName", withdrawData?.chainName,
                        "toAddress", withdrawData?.toAddress,
                        "fundsPassword", EncryptUtils.encryptMD5ToString(fundPwd)
                    )
                )
            )
        }
    }

    /**
     * On success of type 1, the data is cast to WithdrawStatus. Status 2 shows success, sets
     * RESULT_OK and finishes; any other status opens WithdrawReviewActivity, whose OK result
     * closes this screen through startForResult.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.isSuccess) {
            when (common._type) {
                1 -> {
                    if ((common.data as WithdrawStatus).status == 2) {
                        showMsg(resources.getString(R.string.output_success))
                        setResult(Activity.RESULT_OK)
                        // finish is called 1000 ms later on the main thread; GlobalScope is not
                        // cancelled with this activity.
                        GlobalScope.launch {//协程
                            delay(1000)
                            withContext(Dispatchers.Main) {
                                finish()
                            }
                        }
                    } else {
                        startForResult.launch(Intent(this, WithdrawReviewActivity::class.java))
                    }
                }
            }

        } else {
            // Any failure re-enables confirm; the matching field is cleared only for the codes
            // listed below.
            viewModel.clickEnable.postValue(true)
            when (common.code) {
                15002 -> {
                    // Clears the sent verification code.
                    binding.verityCode.setText("")
                }
                15035 -> { //Google认证码错误
                    binding.googleVerity.setText("")
                }
                15025 -> {//资金密码错误
                    binding.password.setText("")
                }
            }
        }

        return 0
    }

    /**
     * Restores the resend label and the enabled state once the countdown ends.
     */
    override fun onCountDownFinish(type: Int?) {
        binding.getVerity.text = Utils.getApp().getString(R.string.resend)
        viewModel.verityCodeSendEnable.postValue(true)
        binding.getVerity.setTextColor(ContextCompat.getColor(this, R.color.mainColor))
    }

    override fun onCountDownTick(millisUntilFinished: Long, type: Int?) {
        // The label is the resend text followed by the millisUntilFinished value in parentheses;
        // each tick also keeps the send button disabled and greyed.
        binding.getVerity.text =
            Utils.getApp().getString(R.string.resend) + "(" + millisUntilFinished + "s)"
        viewModel.verityCodeSendEnable.postValue(false)
        binding.getVerity.setTextColor(ContextCompat.getColor(this, R.color.sub_txt))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown after the base teardown, so no further tick or finish callbacks
        // are expected from it.
        timer.cancel()
    }

    override fun initVM(): Class<SecurityVm> {
        return SecurityVm::class.java
    }
}
