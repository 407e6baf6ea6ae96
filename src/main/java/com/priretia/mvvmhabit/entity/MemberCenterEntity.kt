package com.priretia.mvvmhabit.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 商家会员中心信息
 */
@Parcelize
data class MemberCenterEntity(
    var merchantName: String? = null,
    var gradeg: String? = null,//会员等级
    var creditLimit: Int? = null,//授信额度
    var authorizationLimit: Int? = null,//授权额度
    var amount: String? = null,//保证金
    var coinName: String? = null
) : Parcelable
