package com.priretia.main.activity

/**
 * RxBus 事件：切换资产页到第 index 个标签。
 */
data class AssetTabIndexEvent(
    var index: Int
)
