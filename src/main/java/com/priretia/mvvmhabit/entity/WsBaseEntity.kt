package com.priretia.mvvmhabit.entity

/**
 * WS 推送消息外层：responseCode 为 "1" 时 data 有效。
 */
data class WsBaseEntity(
    val responseCode: String?,
    val topic: String?,
    val data: Any?
)
