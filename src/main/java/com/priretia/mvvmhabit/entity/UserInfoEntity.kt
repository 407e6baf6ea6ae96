/*
 * Holds a user's account and profile data and turns the numeric Google verification status into
 * display text by matching it against the ordinal positions of GoogleStatus constants.
 */
package com.priretia.mvvmhabit.entity

import android.content.Context
import com.priretia.mvvmhabit.R

/**
 * Only userLevel is mutable. userType, registerTime and userLevel are nullable but have no
 * default, so every caller must pass them, even as null.
 */
data class UserInfoEntity constructor(
    val userId: String,
    val phone: String? = null,
    val phoneAreaCode: String? = null, //区号
    val email: String? = null,
    val inviteCode: String? = null, //邀请码
    val iconUrl: String? = null,
    val realName: String? = null,
    val userTradeStatus: String? = null, //交易状态
    val userLoginStatus: String? = null,
    val uid: String? = null,
    val verifiedAudit: Int? = null, //身份审核
    val fundsPasswordStatus: Int? = null, //是否设置资金密码
    val nickName: String, //昵称
    val nickNameStatus: Int, //昵称状态
    val googleVerifyStatus: Int, //Google验证状态，对应 GoogleStatus 的 ordinal
    val nationality: String? = null, //国籍
    val certificateType: String? = null, //证件类型
    val cardNo: String? = null, //证件号码
    val failedReason: String? = null,
    val auditRemark: String? = null,
    val usdtTradeStatus: Int? = null, //USDT是否开通交易
    val mockUsdtStatus: Int, //模拟USDT是否开通交易
    val giveAllAmount: Int, // 体验金领取/投入状态
    val userType: Int?,//用户类型
    val registerTime: Long?,//注册时间
    var userLevel: Int?,//用户等级
    val apiKeyStatus: Int? = 0, //API状态

) {
    /**
     * The match depends on GoogleStatus declaration order, so reordering that enum changes the
     * text shown. Any value that matches none of the three ordinals gives an empty string.
     */
    fun getGoogleVerifyStatusText(context: Context): String {
        return when (googleVerifyStatus) {
            GoogleStatus.UNBIND.ordinal -> {
                context.resources.getString(R.string.no_binding_phone)
            }
            GoogleStatus.OPEN.ordinal -> {
                context.resources.getString(R.string.turn_on)
            }
            GoogleStatus.STOP.ordinal -> {
                context.resources.getString(R.string.shut_down)
            }
            else -> ""
        }
    }

}
