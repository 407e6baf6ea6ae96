/*
 * Sends a phone or email verification code and, once the send succeeds, runs a per-second resend
 * countdown for that channel. sendMessageCode picks the channel, sendMessage builds the request
 * and shows loading, and the success callback flags the channel and starts its timer. Each channel
 * has its own Timer, counter and LiveData, and onCleared cancels both timers.
 */
package com.evmevex.user.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvavex.common.viewmodel.request
import com.blankj.utilcode.util.ToastUtils
import com.priretia.mvvmhabit.data.CommonService
import com.priretia.mvvmhabit.data.MyRepository
import com.priretia.mvvmhabit.entity.WaySignInfo
import com.priretia.mvvmhabit.game.role.BaseVM
import java.util.Timer
import kotlin.concurrent.schedule
import kotlinx.coroutines.launch

/*** FileName: ResetGoogleVerifyVm
 * Package: com.evmevex.user.viewmodel
 * Description: 用作重置VM
 *******/
class ResetGoogleVerifyVm(application: Application, model: MyRepository) :
    BaseVM(application, model) {

    /**
     * Countdown length in ticks. The counter is decremented before each post, so the first value
     * shown is 119 and the last is 0.
     */
    val MAX_CODE_DOWN_TIMER = 120
    val phoneCodeSendSucceed = MutableLiveData<Boolean>()
    val emailCodeSendSucceed = MutableLiveData<Boolean>()

    private var phoneCodeTimer: Timer? = null
    private var emailCodeTimer: Timer? = null

    val phoneDownTimer = MutableLiveData<Int>()
    val emailDownTimer = MutableLiveData<Int>()

    /**
     * Counter shared by the Timer thread, which decrements it, and the reset back to
     * MAX_CODE_DOWN_TIMER.
     */
    var phoneMaxDownTimer = MAX_CODE_DOWN_TIMER
    var emailMaxDownTimer = MAX_CODE_DOWN_TIMER

    fun openPhoneDownTime() {
        viewModelScope.launch {
            // Reuses a running Timer instead of creating a second one.
            if (phoneCodeTimer == null) {
                phoneCodeTimer = Timer()
            }
            // Counts down once per second and resets when it reaches zero
            phoneCodeTimer?.schedule(0, 1000) {
                // postValue is needed because the task runs on the Timer's background thread, not
                // the main thread.
                phoneDownTimer.postValue(--phoneMaxDownTimer)
                if (phoneMaxDownTimer <= 0) {
                    // A cancelled Timer cannot schedule again, so it is set to null and the next
                    // openPhoneDownTime call creates a fresh one.
                    phoneCodeTimer?.cancel()
                    phoneCodeTimer = null
                    phoneMaxDownTimer = MAX_CODE_DOWN_TIMER
                }
            }
        }
    }

    fun openEmailDownTime() {
        viewModelScope.launch {
            if (emailCodeTimer == null) {
                emailCodeTimer = Timer()
            }
            // Counts down once per second and resets when it reaches zero
            emailCodeTimer?.schedule(0, 1000) {
                emailDownTimer.postValue(--emailMaxDownTimer)
                if (emailMaxDownTimer <= 0) {
                    emailCodeTimer?.cancel()
                    emailCodeTimer = null
                    emailMaxDownTimer = MAX_CODE_DOWN_TIMER
                }
            }
        }
    }

    override fun initActType(actType: Int) {

    }

    override fun onCleared() {
        super.onCleared()
        // Stops both tasks so nothing keeps posting after the ViewModel is gone.
        phoneCodeTimer?.cancel()
        phoneCodeTimer = null
        emailCodeTimer?.cancel()
        emailCodeTimer = null
    }

    fun sendMessageCode(verifyType: Int, signInfo: WaySignInfo?) {
        // verifyType 0 sends by phone (sendType 2, with phone and area code). Any other value
        // sends by email (sendType 1, with no area code).
        if (verifyType == 0) {
            sendMessage(
                2,
                signInfo?.loginPhoneOrEmail ?: "",
                signInfo?.phone,
                signInfo?.areaCode
            )
        } else {
            sendMessage(1, signInfo?.loginPhoneOrEmail ?: "", signInfo?.email, null)
        }
    }

    private fun sendMessage(
        sendType: Int?,
        loginPhoneOrEmail: String,
        phoneOrEmail: String?,
        phoneAreaCode: String?
    ) {
        val param = HashMap<String, Any>()
        param["smsType"] = 22
        param["loginPhoneOrEmail"] = loginPhoneOrEmail
        // Null arguments are left out of the map rather than sent as null values.
        sendType?.let {
            param["sendType"] = it
        }
        phoneOrEmail?.let {
            param["phoneOrEmail"] = it
        }
        phoneAreaCode?.let {
            param["phoneAreaCode"] = it
        }
        viewModelScope.launch {
            loadingStateLiveData.postValue(true)
            request(
                { CommonService.commonApi.sendVerifyWayCode(param) },
                {
                    // Only sendType 2 starts the phone countdown. Every other value, including 1,
                    // starts the email one.
                    if (sendType == 2) {
                        phoneCodeSendSucceed.postValue(true)
                        openPhoneDownTime()
                    } else {
                        emailCodeSendSucceed.postValue(true)
                        openEmailDownTime()
                    }
                },
                { _, p1 ->

                    ToastUtils.showShort(p1)
                }, {

                    loadingStateLiveData.postValue(false)
                })
        }
    }

}
