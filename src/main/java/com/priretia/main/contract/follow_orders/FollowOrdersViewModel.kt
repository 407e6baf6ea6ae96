/*
 * Holds the follow-orders screen state as Compose state and loads the trader's info as soon as it
 * is created. Each action calls the service through request with a success and a failure callback.
 * A failure posts the server message as a toast. A success reloads trader info through
 * getTraderUserInfo, which then recomputes followOrderClickable, so the button state follows the
 * latest server data.
 */
package com.priretia.main.contract.follow_orders

import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import com.galvavex.common.viewmodel.request
import com.priretia.main.R
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.utils.hintAccount

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class FollowOrdersViewModel(
    val service: FollowOrdersService
) : ViewModel() {

    /**
     * The first channel carries server text; the second carries string resource ids, such as
     * R.string.success.
     */
    val toastMessageLiveData = SingleLiveEvent<String>()
    val toastMessageResLiveData = SingleLiveEvent<Int>()

    var showConfirmStopFollowDialog by mutableStateOf(false)
    var userAccount by mutableStateOf("")
    var inviteCode by mutableStateOf("")
    var enterInviteCode by mutableStateOf("")
    var guideOrderEnable by mutableStateOf(false)
    var followOrderClickable by mutableStateOf(false)
    var isFollowOrders by mutableStateOf(false)
    var isTrader by mutableStateOf(false)
    var followNickName by mutableStateOf("")
    var invalidInviteCodeError by mutableStateOf("")

    init {
        // The name is read only once, here, and nothing below refreshes it.
        userAccount = loadTraderName() ?: ""
        getTraderUserInfo()
    }

    // Nickname if set, otherwise the masked phone number or e-mail
    private fun loadTraderName(): String? {
        return if (GM.getUserInfo()?.nickName == null || GM.getUserInfo()?.nickName?.isEmpty() == true) {
            hintAccount(
                GM.getUserInfo().phone ?: GM.getUserInfo().email ?: ""
            )
        } else {
            GM.getUserInfo().nickName
        }
    }

    private fun getTraderUserInfo() {
        request({ service.getTradeUserInfo() }, { data ->
            inviteCode = data?.inviteCode ?: ""
            // Guiding counts as on only when both guideStatus and trader are 1. A null response
            // sets every flag to false and every text to empty.
            guideOrderEnable = data?.guideStatus == 1 && data?.trader == 1
            isFollowOrders = data?.followStatus == 1
            followNickName = data?.followNickName ?: ""
            isTrader = data?.trader == 1
            checkFollowOrdersClickable()
        }, { _, msg ->
            toastMessageLiveData.postValue(msg ?: "")
        })
    }

    // 更新引导状态
    fun switchGuideStatus(guideStatus: Int) {
        request({ service.updateGuideStatus(guideStatus) }, {
            getTraderUserInfo()
            invalidInviteCodeError = ""
            enterInviteCode = ""
        }, { _, msg ->
            toastMessageLiveData.postValue(msg ?: "")
        })
    }

    fun followOrders() {
        // An empty code returns here without calling the service or showing any message.
        if (enterInviteCode.isEmpty()) {
            return
        }
        request({ service.followOrders(enterInviteCode) }, {
            getTraderUserInfo()
            toastMessageResLiveData.postValue(R.string.success)
            invalidInviteCodeError = ""
            enterInviteCode = ""
        }, { code, msg ->
            toastMessageLiveData.postValue(msg ?: "")
            // Code 30089 also puts the message under the invite-code field, on top of the toast.
            if(code == 30089) {
                // 邀请码无效
                invalidInviteCodeError = msg ?: ""
            }
        })
    }

    fun stopFollowOrders() {
        request({ service.stopFollowOrders() }, {
            getTraderUserInfo()
            toastMessageResLiveData.postValue(R.string.success)
        }, { _, msg ->
            toastMessageLiveData.postValue(msg ?: "")
        })
    }

    fun checkFollowOrdersClickable() {
        // With guiding off, an 8-character code gives true and a 7-character code gives false.
        // While guiding is on, the result is always false.
        followOrderClickable = !guideOrderEnable && enterInviteCode.length >= 8
    }
}
