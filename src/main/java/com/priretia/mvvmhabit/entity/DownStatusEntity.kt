package com.priretia.mvvmhabit.entity

/**
 * 合约交易对的下架状态；status 为 1 表示已下架。
 */
data class DownStatusEntity(
    var coinMarket: String?,
    var status: Int?
)
