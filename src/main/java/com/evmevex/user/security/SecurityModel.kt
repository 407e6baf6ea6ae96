/*
 * Turns the bound verification methods from GM.getUserInfo into Compose state. Each public
 * property delegates to a private MutableState, so assigning it triggers recomposition. The init
 * block loads the values once when the model is created.
 */
package com.evmevex.user.security

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.priretia.mvvmhabit.entity.GoogleStatus
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.utils.hintAccount

class SecurityModel:ViewModel() {

    private var phoneChooseState = mutableStateOf(false)
    private var emailChooseState = mutableStateOf(false)
    private var googleChooseState = mutableStateOf(false)
    private var clickableState = mutableStateOf(false)
    private var phoneTxtState = mutableStateOf("")
    private var emailTxtState = mutableStateOf("")


    var phoneChoose:Boolean by phoneChooseState
    var emailChoose:Boolean by emailChooseState
    var googleChoose:Boolean by googleChooseState
    var clickable:Boolean by clickableState
    var phoneTxt:String by phoneTxtState
    var emailTxt:String by emailTxtState


    init {
        getUserInfo()
    }

    fun getUserInfo(){
        val user = GM.getUserInfo()
        // This is true only for a non-null, non-empty phone. The text is otherwise empty, and when
        // set it is the phone after hintAccount.
        phoneChoose = user.phone!=null&&user.phone!!.isNotEmpty()
        phoneTxt = if(phoneChoose) user.phone?.hintAccount()?:"" else ""

        emailChoose = user.email!=null&&user.email!!.isNotEmpty()
        emailTxt = if(emailChoose) user.email?.hintAccount()?:"" else ""

        // Any status other than UNBIND's ordinal counts as bound.
        googleChoose = user.googleVerifyStatus!=GoogleStatus.UNBIND.ordinal
        // This is set after the three flags, so it is false only when none is bound.
        clickable = phoneChoose||emailChoose||googleChoose
    }



}
