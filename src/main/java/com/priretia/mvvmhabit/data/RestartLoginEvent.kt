package com.priretia.mvvmhabit.data

/**
 * RxBus 事件：isRestart 为 true 时需要重新登录。
 */
data class RestartLoginEvent(
    var isRestart: Boolean?
)
