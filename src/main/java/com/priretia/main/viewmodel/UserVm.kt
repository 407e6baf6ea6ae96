/*
 * Holds the observable form state for identity-certificate and phone/email binding screens, for
 * data binding to read and write. initActType chooses the mode: 1 resets a fresh binding form, 2
 * makes the form view-only, and 3 resets only the code and buttons. Both button helpers keep each
 * enable flag and its alpha in step.
 */
package com.priretia.main.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.priretia.main.R
import com.priretia.mvvmhabit.app.AppApplication
import com.priretia.mvvmhabit.data.MyRepository
import com.priretia.mvvmhabit.game.role.BaseVM
import com.priretia.mvvmhabit.utils.KYCUtil.UploadType
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class UserVm constructor(application: Application, model: MyRepository) :
    BaseVM(application, model) {
    /**
     * Single-shot events; the init block posts false to clickEnable, so an observer sees the
     * disabled state first.
     */
    val clickEnable = SingleLiveEvent<Boolean>()
    val backClickEnable = SingleLiveEvent<Boolean>()

    init {
        clickEnable.postValue(false)
    }

    @JvmField
    var ceritifCountry = ObservableField<String>("")//国籍
    @JvmField
    var ceritifType = ObservableField<String>("")//证件类型
    @JvmField
    var ceritifName = ObservableField<String>("")//证件名称
    @JvmField
    var ceritifCard = ObservableField<String>("")//证件编号
    var nationality = ObservableField<String>("")
    /**
     * An ObservableInt starts at 0 until it is set.
     */
    var certificateType = ObservableInt()
    var ceritifFrontUrl = ObservableField<String>("")//身份证正面、护照、营业执照照片地址
    var ceritifBackUrl = ObservableField<String>("")//身份证背面图片地址
    var ceritifMoneyUrl = ObservableField<String>("")//手持证件图片地址
    var certificationVideoUrl = ObservableField<String>("")//视频认证地址
    var certificationVerificationCode = ObservableField<String>("") //视频验证码

    /**
     * Emits a RetryLoadData with the attempt count, URL and upload type when an image load is
     * retried.
     */
    var loadImageUrlRetryEvent = SingleLiveEvent<RetryLoadData>()
    //绑定手机邮箱
    @JvmField
    var verifyCode = ObservableField<String>("")//验证码
    @JvmField
    var sendBtnEnable = ObservableBoolean()
    @JvmField
    var btnEnable = ObservableBoolean()
    @JvmField
    var sendBtnAlpha = ObservableFloat()
    @JvmField
    var btnAlpha = ObservableFloat()
    @JvmField
    var countryText = ObservableField<String>("")
    @JvmField
    var phoneText = ObservableField<String>("")
    @JvmField
    var emailText = ObservableField<String>("")
    @JvmField
    var verifyBtnText = ObservableField<String>("")

    //查看
    @JvmField
    var imgIsVisit = ObservableInt()
    @JvmField
    var viewEnable = ObservableBoolean()   //姓名，证件类型，证件号不可编辑 （查看和提醒类型不可编辑）
    private var authTime = 0
    /**
     * Stores actType through setActType before applying the mode; values other than 1, 2 and 3
     * change no fields here.
     */
    override fun initActType(actType: Int) {
        setActType(actType)
        if (actType == 1) {
            setBtnEnabled(false)
            setSendBtnEnabled(false)
            // Mode 1 starts with "+86" as the country prefix and an empty phone number.
            countryText.set("+86")
            phoneText.set("")
            verifyCode.set("")
            verifyBtnText.set(AppApplication.instance.getString(R.string.get_verify))
        } else if (actType == 2) {
            //2查看状态下禁止操作
            viewEnable.set(true)
        }else if(actType == 3){
            // Unlike mode 1, mode 3 leaves countryText and phoneText as they were.
            setBtnEnabled(false)
            setSendBtnEnabled(false)
            verifyCode.set("")
            verifyBtnText.set(AppApplication.instance.getString(R.string.get_verify))
        }
    }


    /**
     * true gives alpha 1 and enabled; false gives alpha 0.5 and disabled, so the faded look always
     * matches the state.
     */
    fun setSendBtnEnabled(isEnable: Boolean) {
        if (isEnable) {
            sendBtnAlpha.set(1f)
            sendBtnEnable.set(true)
        } else {
            sendBtnAlpha.set(0.5f)
            sendBtnEnable.set(false)

        }
    }

    fun setBtnEnabled(isEnable: Boolean) {
        if (isEnable) {
            btnAlpha.set(1f)
            btnEnable.set(true)
        } else {
            btnAlpha.set(0.5f)
            btnEnable.set(false)
        }
    }

    /**
     * Every field is nullable and mutable, so readers must handle null.
     */
    data class RetryLoadData(var retryTime: Int?, var url: String?, var type: UploadType?)
}
