package com.priretia.mvvmhabit.data

/**
 * RxBus 事件：安全验证结果与附带信息。
 */
data class CheckVerifyEvent(
    var isSuccess: Boolean,
    var message: String?
)
