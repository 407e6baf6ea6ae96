/*
 * Base class for WebSocket push messages, sharing responseCode and topic with its subclasses.
 */
package com.priretia.mvvmhabit.entity

/**
 * WS 推送消息的公共字段；子类加上各自的 data。
 */
open class WsBaseDao {
    var responseCode: String? = null
    var topic: String? = null
}
