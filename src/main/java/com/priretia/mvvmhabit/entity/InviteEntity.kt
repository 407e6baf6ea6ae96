package com.priretia.mvvmhabit.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *功能描述：邀请返佣 实体类
 */
@Parcelize
data class InviteEntity(
        var friendsRate: String? = "0", //好友的返佣比例
        var inviteCode: String?,//邀请码
        var inviteLink: String?,//邀请链接
        var myRate: String? = "0",//我的返佣比例
        var myRateContract: String? = "0",//合约我的返佣比例
        var contractRate: String? = "0",//合约返佣比例
        var friendsRateContract: String? = "0"//合约好友的返佣比例
) : Parcelable
