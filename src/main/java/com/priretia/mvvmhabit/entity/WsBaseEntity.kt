package com.priretia.mvvmhabit.entity

/**
 * WS 推送消息外层：responseCode 为 "1" 时 data 有效。
 */
data class WsBaseEntity(
    var responseCode: String?,
    var topic: String?,
    var data: Any?
)
