package com.priretia.mvvmhabit.entity

/**
 * 行情配置项：name 为配置键（如 coinMarketLimit），value 为其值。
 */
data class MarketConfigEntity(
    var name: String?,
    var value: String?
)
