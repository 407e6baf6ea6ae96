package com.priretia.mvvmhabit.entity

/**
 * 币币当前委托（接口列表与 WS 委托推送共用）
 */
data class UserEntrustListEntity(
    var id: String?,
    var exchangeId: String?,
    var entrustNo: String?,
    var coinMarket: String?,
    var type: Int?,//1 买 2 卖
    var priceType: Int?,//1 限价 2 市价
    var orderStatus: Int?,
    var price: String?,
    var amount: String?,
    var dealAmount: String?,
    var remainingNumber: String?,
    var consumerAllNumber: String?,
    var createTime: Long?,
    var updateTime: Long?
)
