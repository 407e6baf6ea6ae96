package com.priretia.mvvmhabit.entity

import java.util.UUID

/**
 * WS 订阅/取消订阅消息：{"id": ..., "cmd": "sub"|"unsub", "topic": ...}。
 * sendMsgSuccess 只在本地记录发送结果，不写入 JSON。
 */
class WsSbTpEntity<T>(var topic: String, private var cmd: String) {

    var id: String = UUID.randomUUID().toString()

    @Transient
    var sendMsgSuccess: Boolean? = null

    fun isSub(): Boolean = cmd == "sub"

    fun setCmd(cmd: String) {
        this.cmd = cmd
    }

    fun setSendMsgSuccess(success: Boolean?): WsSbTpEntity<T> {
        sendMsgSuccess = success
        return this
    }

    fun refreshId(): WsSbTpEntity<T> {
        id = UUID.randomUUID().toString()
        return this
    }
}

/**
 * Callers write WsSbTpEntity(topic, isSub) without a type argument, which the generic constructor
 * cannot infer; this builds the entity for them.
 */
fun WsSbTpEntity(topic: String, sub: Boolean): WsSbTpEntity<Any?> =
    WsSbTpEntity<Any?>(topic, if (sub) "sub" else "unsub")
