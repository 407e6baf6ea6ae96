package com.priretia.mvvmhabit.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 用户的 OTC 收款方式
 */
@Parcelize
data class OtcPaymentMethodEntity(
    var id: Long?,
    var payType: Int?,
    var payTypeName: String?,
    var payColor: String?,
    var realName: String?,
    var num: String?,//账号
    var bankName: String?,
    var bankBranch: String?,
    var email: String?,
    var qrCode: String?,//收款码图片地址
    var fundsPassword: String?,
    var isShow: Int?//0 已隐藏
) : Parcelable
