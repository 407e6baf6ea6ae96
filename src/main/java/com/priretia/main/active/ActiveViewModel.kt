/*
 * Runs the new-user airdrop flow. After a login check it asks the server whether the pop-up should
 * show, then posts either the data or a finished-activity toast. A second call claims the reward
 * and hands its status to a callback. Errors from both calls become toast messages.
 */
package com.priretia.main.active

import androidx.lifecycle.ViewModel
import com.galvavex.common.viewmodel.request
import com.priretia.main.R
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.utils.set
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

/**
 * The current user id is appended to this prefix, making the saved flag per user.
 */
const val ACTIVE_SHOW_ONCE = "active_show_once"

class ActiveViewModel(val activeService: ActiveService) : ViewModel() {

    val toastMessageLiveData = SingleLiveEvent<Any>()

    val airdropPupUpLiveData = SingleLiveEvent<NewerAirdropPopUpData>()

    /**
     * Cleared when a pop-up request starts and restored in both completion and error handlers, so
     * repeat taps are ignored meanwhile.
     */
    var clickEnable = true

    fun newerAirdropPopUp() {
        if (!clickEnable) return
        if (isLoginOrToLogin(false)) {
            clickEnable = false
            request(
                block = {
                    activeService.newerAirdropPopUp()
                },
                onComplete = {
                    if (it != null && it.show == true) {
                        // Only a non-null response with show true posts data and marks the pop-up
                        // as seen for this user.
                        airdropPupUpLiveData.postValue(it!!)
                        set(ACTIVE_SHOW_ONCE + GM.userInfo?.userId, true)
                    } else {
                        toastMessageLiveData.postValue(R.string.active_finish)
                    }
                    clickEnable = true
                },
                onError = { code, msg ->
                    clickEnable = true
                    toastMessageLiveData.postValue(msg)
                }
            )
        }
    }

    /**
     * There is no clickEnable guard here, and the callback runs only when the response carries a
     * status.
     */
    fun getNewerAirdropReward(onSuccess: (status: Int) -> Unit) {
        request(
            block = {
                activeService.getNewerAirReward()
            },
            onComplete = {
                it?.status?.run { onSuccess.invoke(this) }
            },
            onError = { code, msg ->
                toastMessageLiveData.postValue(msg)
            })
    }

}
