package com.priretia.mvvmhabit.entity

/**
 * WS 心跳应答：{"pong": 服务器 ping 的值}
 */
data class PongEntity(
    var pong: Long
)
