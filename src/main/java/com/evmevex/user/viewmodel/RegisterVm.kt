/*
 * A registration view model that exposes one-shot events for a screen to observe and requests
 * verification codes through VerityService. sendVerity runs the request in viewModelScope and
 * posts the service's ResponseCallback to sendCodeLiveEvent.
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

class RegisterVm(application: Application, model: MyRepository) : BaseVM(application, model) {

    val clickEnable = SingleLiveEvent<Boolean>()
    val loadingLiveEvent = SingleLiveEvent<Boolean>()
    val inviteEditShow = SingleLiveEvent<Boolean>()
    val dialogStatusLiveEvent = SingleLiveEvent<Boolean>()
    val sendCodeLiveEvent = SingleLiveEvent<ResponseCallback>()
    val countDownLiveEvent = SingleLiveEvent<Boolean>()

    private val service = VerityService()

    init {
        // postValue queues delivery to the main thread, so the click and invite-field flags start
        // as false.
        clickEnable.postValue(false)
        inviteEditShow.postValue(false)
    }

    override fun initActType(actType: Int) {
    }

    fun sendVerity(
        account: String,
        areaCode: String? = null,
        type: SendVerityType
    ) {
        viewModelScope.launch {
            // The enum's ordinal is sent, so reordering SendVerityType constants changes the
            // number the service receives.
            service.sendVerityCode(account, areaCode, type.ordinal) {
                sendCodeLiveEvent.postValue(it)
            }
        }
    }


}
