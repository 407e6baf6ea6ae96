/*
 * Collects a six-character Google code, sends it to the view model, and reacts to the server's
 * answer. The verify_type extra picks the request: a plain code check, or a status change driven
 * by op_status. Server answers come back through initServerResponse, keyed by request type. A
 * successful check closes the page. A successful status change opens the phone or email
 * verification screen, chosen from opStatus. An OK result from that screen is passed on to the
 * caller.
 */
package com.evmevex.user.google

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.evmevex.user.R
import com.evmevex.user.databinding.ActivityGoogleVerifyBinding
import com.evmevex.user.viewmodel.GoogleVerifyVm
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.priretia.main.fragment.SendVerityType
import com.priretia.mvvmhabit.entity.GoogleStatus
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse

import me.goldze.mvvmhabit.utils.KLog

class GoogleVerifyActivity : BaseA<ActivityGoogleVerifyBinding, GoogleVerifyVm>() {
    val TAG = "GoogleVerifyActivity"
    /**
     * Request code for the verification screen; onActivityResult checks only resultCode, not this
     * value.
     */
    private val REQEUST_PHONE_OR_EMAIL_VERIFY = 100

    /**
     * Stays null until the code input reports a finished entry; submit sends nothing while it is
     * null.
     */
    private var googleCode:String? = null
    private var googleVerifyType: String? = ""
    /**
     * Compared against GoogleStatus ordinals in doPhoneOrEmailVerify to pick which verification
     * flow to open.
     */
    private var opStatus = GoogleVerifyVm.GoogleOpStatus.BIND.ordinal
    /**
     * True sends verifyGoogleCode; false sends updateGoogleVerificationStatus with opStatus.
     */
    private var verifyType = true
    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_google_verify
    }

    override fun initArgument(): Int {
        googleVerifyType = intent.getStringExtra("google_verify_type")
        opStatus = intent.getIntExtra("op_status", GoogleVerifyVm.GoogleOpStatus.BIND.ordinal)
        verifyType = intent.getBooleanExtra("verify_type", true)
        return 0
    }

    override fun initFlow(): Int {
        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        setStatuBarPading(1)
        setNaviTitle(202,"")
        binding.googleCodeEt.initStyle(R.drawable.edit_num_bg2,6,1f,R.color.text_yellow, R.color.main_txt,
            AdaptScreenUtils.pt2Px(18f),
            2
        )
        binding.googleCodeEt.setOnTextFinishListener {
            googleCode = it
            Log.d(TAG, "googleCodeEt: $it")
            // Enables submit only for exactly six characters, so "12345" gives false and "123456"
            // gives true.
            viewModel.clickEnable.postValue((googleCode != null) && (googleCode?.length == 6))
        }
        binding.submit.setOnBtnClickListener {
            Log.d(TAG, "submit: click")
            KeyboardUtils.hideSoftInput(binding.googleCodeEt.editText)
            // With no finished code, a tap only hides the keyboard.
            googleCode?.let {
                // Disables the button before the request goes out, so repeated taps do not send
                // duplicates; the next finished entry enables it again.
                viewModel.clickEnable.postValue(false)
                Log.d(TAG, "verifyType: $verifyType")
                if (verifyType) {
                    viewModel.verifyGoogleCode(it)
                } else {
                    viewModel.updateGoogleVerificationStatus(it, opStatus )
                }
            }
        }
        binding.googleCodeEt.setOnTextChangeListener {
            // Hides the error hint as soon as the user types; only a failed status update shows it
            // again.
            if (it.isNotEmpty()) {
                binding.hintTv.visibility = View.INVISIBLE
            }
        }
        viewModel.clickEnable.observe(this) {
            binding.submit.setBackgroundTintList(
                ContextCompat.getColorStateList(
                    this@GoogleVerifyActivity,
                    if(it) R.color.mainColor else R.color.lineColor
                )
            )
            binding.submit.setBtnEnabled(it)
        }
        // Submit starts disabled until a six-character code is entered.
        viewModel.clickEnable.postValue(false)
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.isSuccess) {
            when(common._type) {
                GoogleVerifyVm.REQUEST_UPDATE_GOOGLE_VERIFICATION_STATUS -> doPhoneOrEmailVerify()
                GoogleVerifyVm.REQUEST_VERIFY_GOOGLE_CODE ->  finishPage()
            }
        } else {
            // Only a failed status update clears the input and shows the server message; a failed
            // code check changes nothing here.
            if (common._type == GoogleVerifyVm.REQUEST_UPDATE_GOOGLE_VERIFICATION_STATUS) {
                binding.googleCodeEt.clearText()
                if(TextUtils.isEmpty(common.message)) {
                    binding.hintTv.visibility = View.INVISIBLE
                } else {
                    binding.hintTv.visibility = View.VISIBLE
                    binding.hintTv.text = common.message
                }
            }
        }
        return 0
    }

    private fun doPhoneOrEmailVerify() {
        // Without user info, nothing is opened.
        val userInfo = GM.getUserInfo() ?: return
        var type: Int? = null
        // STOP maps to GoogleClose and UNBIND to GoogleUnbind; OPEN maps to GoogleBind if the user
        // is currently unbound, otherwise GoogleOpen; any other value gives null and no
        // navigation.
        type = if (opStatus == GoogleStatus.STOP.ordinal) {
            SendVerityType.GoogleClose.type
        } else if (opStatus == GoogleStatus.UNBIND.ordinal) {
            SendVerityType.GoogleUnbind.type
        } else if (opStatus == GoogleStatus.OPEN.ordinal) {
            if (userInfo.googleVerifyStatus == GoogleStatus.UNBIND.ordinal) {
                SendVerityType.GoogleBind.type
            } else {
                SendVerityType.GoogleOpen.type
            }
        } else {
            null
        }
        type?.let {
            // Started for a result so the verification outcome returns to onActivityResult.
            ARouter.getInstance().build("/user/Verification")
                .withInt("smsType", it)
                .navigation(activity, REQEUST_PHONE_OR_EMAIL_VERIFY)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result is passed on to the caller and closes this page; other results leave it
        // open.
        if (resultCode == Activity.RESULT_OK) {
            KLog.d(TAG, "result_ok finish")
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun initVM(): Class<GoogleVerifyVm>? {
        return GoogleVerifyVm::class.java
    }
}
