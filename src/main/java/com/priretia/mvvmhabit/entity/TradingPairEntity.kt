package com.priretia.mvvmhabit.entity

/**
 * 交易对可用资产：基础币与计价币的可用数量。
 */
data class TradingPairEntity(
    var tradingPair: String?,
    var baseCoinAmount: String?,
    var marketCoinAmount: String?
)
