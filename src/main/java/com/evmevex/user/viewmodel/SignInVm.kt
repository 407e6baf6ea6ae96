/*
 * Sign-in view model that asks VerityService for a verification code and reports progress through
 * single-shot LiveData events. sendVerity posts loading true, then launches in viewModelScope. The
 * service callback posts the response to sendCodeLiveEvent, then posts loading false, so observers
 * see the response before the spinner is hidden.
 */
package com.evmevex.user.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.priretia.main.fragment.SendVerityType
import com.priretia.main.verity.ResponseCallback
import com.priretia.main.verity.VerityService
import com.priretia.mvvmhabit.data.MyRepository
import com.priretia.mvvmhabit.game.role.BaseVM
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class SignInVm(application: Application, model: MyRepository) :
    BaseVM(application, model) {

    val clickEnable = SingleLiveEvent<Boolean>()
    val loadingLiveEvent = SingleLiveEvent<Boolean>()
    val dialogStatusLiveEvent = SingleLiveEvent<Boolean>()
    val sendCodeLiveEvent = SingleLiveEvent<ResponseCallback>()
    val countDownLiveEvent = SingleLiveEvent<Boolean>()

    init {
        // The sign-in button state starts as disabled when the view model is built; a postValue
        // here is delivered on the main thread later.
        clickEnable.postValue(false)
    }

    private val service = VerityService()

    override fun initActType(actType: Int) {

    }

    fun sendVerity(
        account: String,
        areaCode: String? = null,
        type: SendVerityType
    ) {
        showLoading()
        viewModelScope.launch {
            // type.ordinal is sent, so reordering the SendVerityType constants changes the number
            // the service receives.
            service.sendVerityCode(account, areaCode, type.ordinal) {
                sendCodeLiveEvent.postValue(it)
                hintLoading()
            }
        }
    }

    fun showLoading() {
        loadingLiveEvent.postValue(true)
    }

    fun hintLoading() {
        loadingLiveEvent.postValue(false)
    }
}
