package com.priretia.mvvmhabit.utils

/**
 * 交易对的输入精度配置（本地缓存）。
 */
data class CoinMarketInputConfig(
    var coinMarket: String? = null,
    var pricePrecision: Int? = null,
    var amountPrecision: Int? = null,
    var onDealing: Int = 0
)
