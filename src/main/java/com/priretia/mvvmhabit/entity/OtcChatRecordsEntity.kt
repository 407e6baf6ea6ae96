package com.priretia.mvvmhabit.entity

/**
 * OTC 订单聊天记录（接口列表与 WS alpha-user-center-chat 推送共用）。type 区分文字/图片/时间行。
 */
data class OtcChatRecordsEntity(
    var fromUid: Long?,
    var type: Int?,
    var content: String?,
    var timestamp: Long?
)
