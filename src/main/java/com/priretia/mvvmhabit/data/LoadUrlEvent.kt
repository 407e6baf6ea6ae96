package com.priretia.mvvmhabit.data

/**
 * RxBus 事件：网页加载完成的地址。
 */
data class LoadUrlEvent(
    var url: String?
)
