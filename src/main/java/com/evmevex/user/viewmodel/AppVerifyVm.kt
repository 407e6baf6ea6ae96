/*
 * Requests a verification code for a phone number or email and, once a send succeeds, runs a
 * 120-second resend countdown. sendMessageCode turns the verify type into an smsType, and
 * sendMessage builds the parameters and shows loading. On success it sets codeSendSucceed to true
 * and calls openDownTime; on failure it sets it to false and toasts the message. The timer task,
 * openDownTime and onCleared all share codeTimer and maxDownTimer, and the countdown reaches
 * observers through downTimer.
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
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

class AppVerifyVm(application: Application, model: MyRepository) : BaseVM(application, model) {

    var codeTimer: Timer? = null
    val codeSendSucceed = MutableLiveData<Boolean>()
    val downTimer = MutableLiveData<Int>()

    val MAX_CODE_DOWN_TIMER = 120
    /**
     * Holds the remaining seconds; it is reset to 120 whenever a countdown starts or finishes.
     */
    var maxDownTimer = MAX_CODE_DOWN_TIMER

    override fun initActType(actType: Int) {

    }

    // Ticks once per second, posting the remaining seconds and resetting when it reaches zero
    fun openDownTime() {
        viewModelScope.launch {
            // A new send restarts the countdown: the running one is dropped and the count is full again.
            codeTimer?.cancel()
            codeTimer = Timer()
            maxDownTimer = MAX_CODE_DOWN_TIMER
            codeTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // The decrement comes before the post, so the first tick at delay 0 posts 119
                    // and the last posts 0 about 119 seconds later. At 0 the timer stops and the
                    // counter returns to 120 for the next send.
                    maxDownTimer--
                    downTimer.postValue(maxDownTimer)
                    if (maxDownTimer <= 0) {
                        codeTimer?.cancel()
                        codeTimer = null
                        maxDownTimer = MAX_CODE_DOWN_TIMER

                    }
                }
            }, 0, 1000)
        }
    }

    /**
     * Cancelling here stops the timer thread from posting to downTimer after the ViewModel is
     * gone.
     */
    override fun onCleared() {
        super.onCleared()
        codeTimer?.cancel()
        codeTimer = null
    }

    /**
     * verifyType 0 sends smsType 20 with the area code, 2 sends nothing, and any other value sends
     * 21 without it. A null signInfo sends an empty loginPhoneOrEmail.
     */
    fun sendMessageCode(verifyType: Int, signInfo: WaySignInfo?) {
        when (verifyType) {
            0 -> sendMessage(20, null, signInfo?.loginPhoneOrEmail ?: "", null, signInfo?.areaCode)
            2 -> {}
            else -> sendMessage(21, null, signInfo?.loginPhoneOrEmail ?: "", null, null)
        }
    }

    fun sendMessage(
        smsType: Int,
        sendType: Int?,
        loginPhoneOrEmail: String,
        phoneOrEmail: String?,
        phoneAreaCode: String?
    ) {
        val params = HashMap<String, Any>()
        params["smsType"] = smsType
        params["loginPhoneOrEmail"] = loginPhoneOrEmail
        // Optional values are added only when non-null, so missing ones are left out of the
        // request rather than sent as null.
        sendType?.let { params["sendType"] = it }
        phoneOrEmail?.let { params["phoneOrEmail"] = it }
        phoneAreaCode?.let { params["phoneAreaCode"] = it }
        viewModelScope.launch {
            loadingStateLiveData.postValue(true)
            request({ CommonService.commonApi.sendVerifyWayCode(params) }, {
                codeSendSucceed.value = true
                openDownTime()
            }, { _, msg ->
                codeSendSucceed.value = false
                ToastUtils.showShort(msg)
            },
                { loadingStateLiveData.postValue(false) })
        }
    }

}
