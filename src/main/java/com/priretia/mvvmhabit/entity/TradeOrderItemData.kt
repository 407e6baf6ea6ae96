package com.priretia.mvvmhabit.entity

/**
 * OTC 订单列表项。messageView 与 isMessageView 为同一字段（是否有未读消息，0 为有）。
 */
data class TradeOrderItemData(
    var recordId: String?,
    var advertId: String?,
    var advertUserId: Long?,
    var uid: Long?,
    var nickname: String?,
    var iconUrl: String?,
    var coinId: Int?,
    var coinName: String?,
    var currency: Int?,
    var tradeArea: String?,
    var tradeType: Int?,
    var tradeTypeName: String?,
    var tradeStatus: Int?,
    var tradeStausName: String?,
    var appealType: Int?,
    var price: String?,
    var amount: String?,
    var totalPrice: String?,
    var unitStr: String?,
    var payTimeout: Int?,//付款时限（分钟）
    var isView: Int?,
    var isMessageView: Int?,
    var createTime: Long?
) {
    /** The counterpart's uid and user id, which the order list hands on to the chat screen. */
    var targetUid: Int? = null
    var targetUserId: Int? = null

    @set:JvmName("setMessageViewValue")
    var messageView: Int?
        get() = isMessageView
        set(value) {
            isMessageView = value
        }
}
