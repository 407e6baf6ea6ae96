/*
 * Backs the security and verification screens. It reads the UserInfoEntity returned by
 * GM.getUserInfo() to pick a VerityStatus, which says which channels (phone, email, Google code) a
 * check should use. It forwards send-code requests to VerityService and exposes single-shot
 * LiveData events for the view to observe. The result of sending a code comes back through a
 * callback and is posted on showImageCodeLiveEvent, tagged with a SendVerityViewType ordinal. The
 * view then routes it, and toggles each send button through setSendVerityEnable, which accepts
 * either the enum or its ordinal.
 */
package com.priretia.main.viewmodel

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.priretia.main.data.entity.AccountType
import com.priretia.main.units.matchPassword
import com.priretia.main.verity.VerityService
import com.priretia.mvvmhabit.data.MyRepository
import com.priretia.mvvmhabit.data.VerityOperatorType
import com.priretia.mvvmhabit.entity.GoogleStatus
import com.priretia.mvvmhabit.entity.UserInfoEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseVM

import kotlinx.coroutines.launch

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class SecurityVm(application: Application, model: MyRepository?) :
    BaseVM(application, model) {
    val clickEnable = SingleLiveEvent<Boolean>()//下一步按钮
    val dialogStatusLiveEvent = SingleLiveEvent<Boolean>()//dialog

    var accountType = AccountType.EMAIL
    val countDownLiveEvent = SingleLiveEvent<Int>()
    val googleVerityShowLiveEvent = SingleLiveEvent<Boolean>()//谷歌验证码模块开关控制
    val verityCodeSendEnable = SingleLiveEvent<Boolean>()
    val verityCodeSendError = SingleLiveEvent<Boolean>()
    val emailVerityCodeSendEnable = SingleLiveEvent<Boolean>()
    val phoneVerityCodeSendEnable = SingleLiveEvent<Boolean>()
    //region view
    val regionVerityCodeSendEnable = SingleLiveEvent<Boolean>()
    //region end

    //输入错误报警
    val passwordError = SingleLiveEvent<Boolean>()
    val accountNoInputError = SingleLiveEvent<Boolean>()
    /**
     * Posts false so the next-step button starts disabled; postValue hands the value to the main
     * thread later rather than setting it at once.
     */
    init {
        clickEnable.postValue(false)
    }

    /**
     * The status is stored as an Int and compared with OPEN.ordinal, so the Google block is shown
     * only when the two match exactly.
     */
    fun initGoogleVerity() {
        val userInfo: UserInfoEntity = GM.getUserInfo()
        googleVerityShowLiveEvent.postValue(userInfo.googleVerifyStatus == GoogleStatus.OPEN.ordinal)
    }

    override fun initActType(actType: Int) {
    }

    private val service = VerityService()
    /**
     * The launch runs in viewModelScope, so it is cancelled when the view model is cleared. The
     * callback result is wrapped with sendVerityViewType.ordinal so observers know which of the
     * Phone, Email or Region controls started the request.
     */
    fun sendVerity(
        account: String,
        areaCode: String? = null,
        type: Int, sendVerityViewType: SendVerityViewType,
    ) {
        viewModelScope.launch {
            service.sendVerityCode(account, areaCode, type){
                // showImageCodeLiveEvent is declared further down. That is fine, because this
                // lambda only runs after construction has finished.
                showImageCodeLiveEvent.postValue(VeritySendCodeResponse(it, sendVerityViewType.ordinal))
            }
        }
    }

    /**
     * Email and Email_Google yield the email, and Phone and Phone_Google yield the phone. Every
     * other status, such as Phone_Email or NONE, yields "". The result is null when the user info
     * or that field is null.
     */
    fun getRegionAccount(status: VerityStatus): String? {
        var account: String? = ""
        when (status) {
            VerityStatus.Email, VerityStatus.Email_Google -> {
                account = GM.getUserInfo()?.email
            }

            VerityStatus.Phone, VerityStatus.Phone_Google -> {
                account = GM.getUserInfo()?.phone
            }

            else -> {
                account = ""
            }
        }
        return account
    }

    /**
     * Uses the same status grouping as getRegionAccount, so the account string and its type stay
     * paired; change both together.
     */
    fun getRegionAccountType(status: VerityStatus): AccountType {
        var account = AccountType.NONE
        when (status) {
            VerityStatus.Email, VerityStatus.Email_Google -> {
                account = AccountType.EMAIL
            }

            VerityStatus.Phone, VerityStatus.Phone_Google -> {
                account = AccountType.PHONE
            }

            else -> {
                account = AccountType.NONE
            }
        }
        return account
    }
    /**
     * Carries the send-code result paired with the SendVerityViewType ordinal of the control that
     * asked for it.
     */
    val showImageCodeLiveEvent = SingleLiveEvent<VeritySendCodeResponse>()

    /**
     * A null type posts nothing, so no enable flag changes.
     */
    fun setSendVerityEnable(type: SendVerityViewType?, enable: Boolean) {
        when (type) {
            SendVerityViewType.Phone -> {
                phoneVerityCodeSendEnable.postValue(enable)
            }

            SendVerityViewType.Email -> {
                emailVerityCodeSendEnable.postValue(enable)
            }

            SendVerityViewType.Region -> {
                regionVerityCodeSendEnable.postValue(enable)
            }

            null -> {}
        }
    }
    /**
     * Matches against ordinals, so reordering SendVerityViewType changes the mapping: 1 means
     * Email, for example. An Int outside 0 to 2 matches no branch and does nothing.
     */
    fun setSendVerityEnable(type: Int?, enable: Boolean) {
        when (type) {
            SendVerityViewType.Phone.ordinal -> {
                phoneVerityCodeSendEnable.postValue(enable)
            }

            SendVerityViewType.Email.ordinal -> {
                emailVerityCodeSendEnable.postValue(enable)
            }
            SendVerityViewType.Region.ordinal -> {
                regionVerityCodeSendEnable.postValue(enable)
            }
            null -> {}
        }
    }


    /**
     * Returns true when the password is wrong, meaning it is empty or fails matchPassword; false
     * means it is acceptable.
     */
    fun checkPasswordError(password: String): Boolean {
        if (password.isEmpty() || !matchPassword(password)){
            return true;
        }else {
            return false;
        }
    }

    /**
     * With Google on, a user with both phone and email gets Email_Google, and one with only a
     * phone gets Phone_Google. Without Google, having both gives Phone_Email. If getUserInfo()
     * returns null, the first comparison is null == Int, which is false, and every later check
     * fails too, so the result is NONE.
     */
    fun verityStatus(): VerityStatus {
        if (GM.getUserInfo()?.googleVerifyStatus == GoogleStatus.OPEN.ordinal) {
            return if (GM.getUserInfo()?.phone != null && GM.getUserInfo()?.phone?.isNotEmpty() == true
                && GM.getUserInfo()?.email != null && GM.getUserInfo()?.email?.isNotEmpty() == true
            ) {
                VerityStatus.Email_Google
            } else if (GM.getUserInfo()?.phone != null && GM.getUserInfo()?.phone?.isNotEmpty() == true) {
                VerityStatus.Phone_Google
            } else if (GM.getUserInfo()?.email != null && GM.getUserInfo()?.email?.isNotEmpty() == true) {
                VerityStatus.Email_Google
            } else {
                VerityStatus.NONE
            }
        } else {
            // A field counts as bound only if it is non-null and non-empty; an empty phone string
            // is treated like a missing one.
            return if (GM.getUserInfo()?.phone != null && GM.getUserInfo()?.phone?.isNotEmpty() == true
                && GM.getUserInfo()?.email != null && GM.getUserInfo()?.email?.isNotEmpty() == true
            ) {
                VerityStatus.Phone_Email
            } else if (GM.getUserInfo()?.phone != null && GM.getUserInfo()?.phone?.isNotEmpty() == true) {
                VerityStatus.Phone
            } else if (GM.getUserInfo()?.email != null && GM.getUserInfo()?.email?.isNotEmpty() == true) {
                VerityStatus.Email
            } else {
                VerityStatus.NONE
            }
        }
    }

    // With both phone and email bound, changing the email is verified through the phone
    fun verityOperateAccountStatus(operatorType: Int): VerityStatus {
        if (GM.getUserInfo()?.googleVerifyStatus == GoogleStatus.OPEN.ordinal) {
            return if (GM.getUserInfo()?.phone != null && GM.getUserInfo()?.phone?.isNotEmpty() == true
                && GM.getUserInfo()?.email != null && GM.getUserInfo()?.email?.isNotEmpty() == true
            ) {
                // operatorType is an Int compared with the enum ordinal; any other operation falls
                // through to the email route.
                if (operatorType == VerityOperatorType.ChangeEmail.ordinal) {
                    VerityStatus.Phone_Google
                } else {
                    VerityStatus.Email_Google
                }
            } else if (GM.getUserInfo()?.phone != null && GM.getUserInfo()?.phone?.isNotEmpty() == true) {
                VerityStatus.Phone_Google
            } else if (GM.getUserInfo()?.email != null && GM.getUserInfo()?.email?.isNotEmpty() == true) {
                VerityStatus.Email_Google
            } else {
                VerityStatus.NONE
            }
        } else {
            return if (GM.getUserInfo()?.phone != null && GM.getUserInfo()?.phone?.isNotEmpty() == true
                && GM.getUserInfo()?.email != null && GM.getUserInfo()?.email?.isNotEmpty() == true
            ) {
                if (operatorType == VerityOperatorType.ChangeEmail.ordinal) {
                    VerityStatus.Phone
                } else {
                    VerityStatus.Email
                }
            } else if (GM.getUserInfo()?.phone != null && GM.getUserInfo()?.phone?.isNotEmpty() == true) {
                VerityStatus.Phone
            } else if (GM.getUserInfo()?.email != null && GM.getUserInfo()?.email?.isNotEmpty() == true) {
                VerityStatus.Email
            } else {
                VerityStatus.NONE
            }
        }
    }
}
