package com.priretia.mvvmhabit.entity

/**
 * 广告商店铺信息
 */
data class OtcBusinessShopEntity(
    var nickName: String?,
    var userLevel: Int?,//1 认证商家
    var userVerifiedStatus: Int?,//4 已实名
    var emailVerified: Int?,
    var phoneVerified: Int?,
    var registerTime: String?,
    var totalNumber: Int?,//成交次数
    var successRate: Double?,//成交率 0~1
    var letgoAverageTime: String?,//平均放行时间（分钟）
    var amount: String?,//保证金
    var coinName: String?
)
