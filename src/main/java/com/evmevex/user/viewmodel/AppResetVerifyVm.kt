/*
 * Sends a verification code by building request parameters and posting them through
 * CommonService.commonApi.sendVerifyWayCode inside viewModelScope. sendMessageCode turns
 * verifyType into an smsType and takes the login account from signInfo, while sendMessage builds
 * the parameter map and runs the request. loadingStateLiveData is set true before the request and
 * set false in onFinally. On an error, errMsg is shown as a short toast.
 */
package com.evmevex.user.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.galvavex.common.viewmodel.request
import com.priretia.mvvmhabit.data.CommonService
import com.priretia.mvvmhabit.data.MyRepository
import com.priretia.mvvmhabit.entity.WaySignInfo
import com.priretia.mvvmhabit.game.role.BaseVM
import kotlinx.coroutines.launch

class AppResetVerifyVm(
    application: Application,
    model: MyRepository

) : BaseVM(application, model) {

    /**
     * 发送验证码
     */
    fun sendMessageCode(verifyType:Int, signInfo: WaySignInfo?){
        when(verifyType){
            0->{
                // Type 0 uses smsType 20 plus the area code; a null signInfo gives an empty login
                // account and leaves out the area code.
                sendMessage(20,null,signInfo?.loginPhoneOrEmail?:"",null,signInfo?.areaCode)
            }
            // type 2 sends no code
            2->{
            }
            else-> {
                // Any other type, for example 1, uses smsType 21 without an area code.
                sendMessage(21,null,signInfo?.loginPhoneOrEmail?:"",null,null)
            }
        }
    }

    fun sendMessage(smsType: Int,sendType:Int?,loginPhoneOrEmail:String,phoneOrEmail:String?,phoneAreaCode:String?){
        val params = HashMap<String, Any>()
        params["smsType"] = smsType
        params["loginPhoneOrEmail"] = loginPhoneOrEmail
        // Optional values go into the map only when they are non-null; both calls from
        // sendMessageCode pass null sendType and phoneOrEmail, so those keys are left out.
        sendType?.let {
            params["sendType"] = it
        }
        phoneOrEmail?.let {
            params["phoneOrEmail"] = it
        }
        phoneAreaCode?.let {
            params["phoneAreaCode"] = it
        }
        viewModelScope.launch {
            loadingStateLiveData.postValue(true)
            request(
                {
                    CommonService.commonApi.sendVerifyWayCode(params)
                },
                onComplete = {
                },
                onError = { errCode, errMsg ->
                    ToastUtils.showShort(errMsg)
                },
                onFinally = {
                    loadingStateLiveData.postValue(false)
                }
            )
        }
    }

    override fun initActType(actType: Int) {

    }


}
