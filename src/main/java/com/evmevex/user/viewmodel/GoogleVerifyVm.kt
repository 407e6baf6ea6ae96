/*
 * Sends Google verification requests through the repository and sends verification codes through
 * VerityService, exposing results to observers as single-shot live events. A change of Google
 * verification status is turned into a text type and passed, with the code, to a request tagged
 * REQUEST_UPDATE_GOOGLE_VERIFICATION_STATUS; checking a code uses REQUEST_VERIFY_GOOGLE_CODE. Code
 * sending runs in viewModelScope and posts the service's callback result to sendCodeLiveEvent.
 */
package com.evmevex.user.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.viewModelScope

import com.priretia.main.verity.ResponseCallback
import com.priretia.main.verity.VerityService
import com.priretia.mvvmhabit.data.MyRepository
import com.priretia.mvvmhabit.entity.GoogleStatus
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseVM

import kotlinx.coroutines.launch

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class GoogleVerifyVm(application: Application, model: MyRepository) : BaseVM(application, model) {
    //谷歌验证值
    var googleCode: String = ""

    val clickEnable = SingleLiveEvent<Boolean>()

    //验证码发送
    val verityCodeSendEnable = SingleLiveEvent<Boolean>()
    val dialogStatusLiveEvent = SingleLiveEvent<Boolean>()
    val accountType = SingleLiveEvent<Int>()
    val verityOperatorTypeLiveEvent = SingleLiveEvent<Int>()
    private val service = VerityService()
    val sendCodeLiveEvent = SingleLiveEvent<ResponseCallback>()
    val countDownLiveEvent = SingleLiveEvent<Boolean>()

    override fun initActType(actType: Int) {

    }

    /**
     * Callers pass these ordinals as plain ints (UNBIND 0, BIND 1, STOP 2), so reordering the
     * entries changes which type is sent.
     */
    enum class GoogleOpStatus {
        UNBIND /*未绑定*/,
        BIND /*已绑定*/,
        STOP /*暂停*/
    }

    //更新谷歌验证状态
    fun updateGoogleVerificationStatus(googleCode: String, status: Int) {
        val userInfo = GM.getUserInfo()
        var s = ""
        Log.d("GoogleVerifyActivity", "status: $status")
        // Example: status 1 (BIND) with the user's googleVerifyStatus equal to
        // GoogleStatus.STOP.ordinal gives "GOOGLE_OPEN". If the user info is null, or a BIND
        // request matches neither stored status, or status is outside 0..2, the type stays empty
        // but the request is still made.
        if (status == GoogleOpStatus.BIND.ordinal) {
            if (userInfo != null && userInfo.googleVerifyStatus == GoogleStatus.STOP.ordinal) {
                s = "GOOGLE_OPEN"
            } else if (userInfo != null && userInfo.googleVerifyStatus == GoogleStatus.UNBIND.ordinal) {
                s = "GOOGLE_BINDING"
            }
        } else if (status == GoogleOpStatus.UNBIND.ordinal) {
            s = "GOOGLE_NO_BINDING"
        } else if (status == GoogleOpStatus.STOP.ordinal) {
            s = "GOOGLE_CLOSE"
        }
        // If model is null, the safe call yields null and that is what addReuest receives.
        addReuest(
            REQUEST_UPDATE_GOOGLE_VERIFICATION_STATUS, true, true,
            model?.updateGoogleVerificationStatus(setParams("googleCode", googleCode, "type", s))
        )
    }

    //验证谷歌验证成功
    fun verifyGoogleCode(googleVerifyType: String?) {
        // Returns before any request when the code is null or empty, which is what makes the cast
        // to String below hold.
        if (TextUtils.isEmpty(googleVerifyType)) return
        addReuest(
            REQUEST_VERIFY_GOOGLE_CODE, true, true,
            model?.verifyGoogleCode(setParams("googleCode", googleVerifyType as String))
        )
    }


    fun sendVerity(account: String, areaCode: String? = null, type: Int) {
        // Launched in viewModelScope, so the send is cancelled when the view model is cleared;
        // postValue lets the callback deliver from any thread.
        viewModelScope.launch {

            service.sendVerityCode(account, areaCode, type) {
                sendCodeLiveEvent.postValue(it)
            }
        }

    }

    companion object {
        const val REQUEST_UPDATE_GOOGLE_VERIFICATION_STATUS = 100
        const val REQUEST_VERIFY_GOOGLE_CODE = 101

    }


}
