package com.priretia.mvvmhabit.data

/**
 * EventBus 事件：行情搜索框输入的关键字。
 */
data class SearchMarketKeyEvent(
    var searchKey: String?
)
