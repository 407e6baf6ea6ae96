/*
 * Shows the signed-in user's security settings (phone, email, Google verification, fund password)
 * and sends taps on each row to the screen that changes it. On creation and on every restart it
 * requests user info through UserVm under REQUEST_USER_INFO. initServerResponse saves a successful
 * result into GM and then repaints the rows through refreshUserInfoStatusView. Click handling
 * reads the cached GM.userInfo rather than the views, so it follows whatever the last save stored.
 * The login-password screen is launched for a result, and a result code of 1000 from it is passed
 * on to this screen's caller and closes this screen too.
 */
package com.evmevex.user.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.evmevex.user.R
import com.evmevex.user.databinding.ActivityAccountCenterBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.priretia.main.units.clickDelay
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.main.viewmodel.FundPasswordOperate
import com.priretia.main.viewmodel.UserVm
import com.priretia.mvvmhabit.data.VerityOperatorType
import com.priretia.mvvmhabit.entity.GoogleStatus
import com.priretia.mvvmhabit.entity.UserInfoEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.hintAccount
import com.evmevex.user.fragment.GoogleStateSwitchBottomSheetFragment

// 账户管理
class AccountCenterActivity : BaseA<ActivityAccountCenterBinding, UserVm>() {
    private var isInit: Boolean = false

    companion object {
        private const val TAG = "AccountCenterActivity"
        /**
         * Request type tag given to addReuest and matched against CommonResponse._type in
         * initServerResponse, so only the response to this call is handled there.
         */
        private const val REQUEST_USER_INFO = 1
    }

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity starts. Only SetPsdActivity is launched through it, and only result code 1000
     * is forwarded; any other result leaves this screen open.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 1000) {
                setResult(1000)
                finish()
            }
        }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_center
    }

    override fun initArgument(): Int {
        return 0
    }

    /**
     * The fetch only starts the request here; the rows are filled later, when the response reaches
     * initServerResponse.
     */
    override fun initFlow(): Int {
        setNaviTitle(202, resources.getString(R.string.security_center))
        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        setStatuBarPading(1)
        fetchUserInfo()
        return 0
    }

    /**
     * Checked on every resume, so if the login state was lost while another screen was on top,
     * this screen closes instead of staying open.
     */
    override fun onResume() {
        super.onResume()
        if (!isLoginOrToLogin(false)) {
            finish()
        }
    }

    override fun initVM(): Class<UserVm> {
        return UserVm::class.java
    }

    /**
     * The two true flags are passed straight to addReuest. If model is null, the safe call gives
     * null and addReuest receives a null request.
     */
    private fun fetchUserInfo() {
        getViewModel().addReuest(
            REQUEST_USER_INFO, true, true,
            getViewModel().model?.info(
                (getViewModel() as UserVm).setParams()
            )
        )
    }

    /**
     * A null userInfo leaves every row untouched. A row with a value gets the sub_txt colour and
     * only a trailing arrow. A row without a value also gets a leading red_point, and its text and
     * colour stay as the layout set them.
     */
    private fun refreshUserInfoStatusView(userInfo: UserInfoEntity?) {
        if (userInfo != null) {
            // 手机
            if (userInfo.phone != null && userInfo.phone!!.isNotEmpty()) {
                binding.tvAccountPhone.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.sub_txt
                    )
                )
                binding.tvAccountPhone.text = (userInfo.phone ?: "").hintAccount()
                binding.tvAccountPhone.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(
                        this, R.drawable.arrow_end
                    ), null
                )
            } else {
                binding.tvAccountPhone.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        this, R.drawable.red_point
                    ), null, ContextCompat.getDrawable(
                        this, R.mipmap.arrow
                    ), null
                )

            }
            // 邮箱
            if (userInfo.email != null && userInfo.email!!.isNotEmpty()) {
                binding.tvAccountEmail.text = (userInfo.email ?: "").hintAccount()
                binding.tvAccountEmail.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.sub_txt
                    )
                )
                binding.tvAccountEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(this, R.drawable.arrow_end),
                    null
                )
            } else {
                binding.tvAccountEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.red_point),
                    null,
                    ContextCompat.getDrawable(this, R.drawable.arrow_end),
                    null
                )

            }
            // 谷歌验证码
            binding.googleVerifyStatusTv.text = userInfo.getGoogleVerifyStatusText(activity);
            // Only status 0 shows the red dot and keeps the layout's text colour. Any other value
            // is drawn as set, in sub_txt colour.
            if (userInfo.googleVerifyStatus == 0) {
                binding.googleVerifyStatusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        this, R.drawable.red_point
                    ), null, ContextCompat.getDrawable(
                        this, R.drawable.arrow_end
                    ), null
                )
            } else {
                binding.googleVerifyStatusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(
                        this, R.drawable.arrow_end
                    ), null
                )
                binding.googleVerifyStatusTv.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.sub_txt
                    )
                )
            }

            // 资金密码
            binding.tvFundPwdSet.text = when (userInfo.fundsPasswordStatus) {
                1 -> resources.getString(R.string.common_modify)
                else -> resources.getString(R.string.to_set)
            }
        }

    }

    /**
     * Only the user-info response is handled. On success the data is cast to UserInfoEntity and
     * saved to GM before it is drawn, so later clicks see it. A failed cast is caught and printed,
     * and both GM and the views stay unchanged. A failed response with code 50 opens the
     * /main/Main route and closes this screen.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            if (common._type == REQUEST_USER_INFO) {
                try {
                    GM.saveUserInfo(common.data as UserInfoEntity)
                    refreshUserInfoStatusView(common.data as UserInfoEntity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (common._type == REQUEST_USER_INFO && common.code == 50) {
            ARouter.getInstance().build("/main/Main").navigation()
            finish()
        }

        return 0
    }

    /**
     * Lets the base class handle the event first, then returns the received tag unchanged.
     */
    override fun onCommon(tag: String, type: Int, obj: Any?): String {
        super.onCommon(tag, type, obj)

        if ("fragment_call_activity_tag" == tag) { // 此为自定义bus事件消息

        }
        return tag
    }

    /**
     * Does nothing while GM holds no user info. Otherwise each branch picks its flow from that
     * cached info. For the fund password, status 0 sends FundPasswordOperate.Add's type and any
     * other value sends Update's. For email and phone, a non-empty value sends the Change ordinal
     * and null or empty sends the Bind ordinal.
     */
    override fun onClickView(view: View) {
        val userInfo: UserInfoEntity = GM.userInfo ?: return
        view.clickDelay {
            when {
                view.id == R.id.layout_fund_pwd -> {  // 资金密码
                    startActivity(
                        Intent(this, SetPaymentPsdActivity::class.java)
                            .putExtra(
                                "operate_type",
                                when (userInfo.fundsPasswordStatus) {
                                    0 -> {
                                        FundPasswordOperate.Add
                                    }
                                    else -> {
                                        FundPasswordOperate.Update
                                    }
                                }.type
                            )
                    )
                }
                view.id == R.id.layout_login_pwd -> {
                    startForResult.launch(Intent(this, SetPsdActivity::class.java))
                }
                view.id == R.id.layout_setting_email -> {
                    startActivity(
                        Intent(this, BindingEmailActivity::class.java)
                            .putExtra(
                                "verity_operator_type",
                                if (userInfo.email != null && userInfo.email!!.isNotEmpty()) {
                                    VerityOperatorType.ChangeEmail
                                } else {
                                    VerityOperatorType.BindEmail
                                }.ordinal
                            )
                    )
                }
                view.id == R.id.layout_setting_phone -> {
                    startActivity(
                        Intent(
                            this,
                            BindingPhoneActivity::class.java
                        ).putExtra(
                            "verity_operator_type",
                            if (userInfo.phone != null && userInfo.phone!!.isNotEmpty()) {
                                VerityOperatorType.ChangePhone
                            } else {
                                VerityOperatorType.BindPhone
                            }.ordinal
                        )
                    )
                }
                // Compared against GoogleStatus.UNBIND's ordinal: that value opens the code-fetch
                // route, and any other value opens the bottom sheet for switching state.
                view.id == R.id.google_verify_rl -> {
                    // 绑定谷歌的状态
                    if (userInfo.googleVerifyStatus == GoogleStatus.UNBIND.ordinal) {
                        ARouter.getInstance()
                            .build("/user/googleCodeFetch").navigation()
                    } else {
                        val bottomSheetFragment =
                            GoogleStateSwitchBottomSheetFragment.instance()
                        bottomSheetFragment.show(supportFragmentManager, "google_state")
                    }
                }
            }

        }
    }

    /**
     * Runs whenever the user comes back to this screen, so the rows show changes made on the
     * screens opened from here. It also hides any soft keyboard left open by the screen that just
     * closed.
     */
    override fun onRestart() {
        super.onRestart()
        fetchUserInfo();
        KeyboardUtils.hideSoftInput(this);
    }
}
