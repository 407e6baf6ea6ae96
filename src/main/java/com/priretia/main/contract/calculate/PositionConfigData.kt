package com.priretia.main.contract.calculate

/**
 * 仓位配置
 */
data class PositionConfigData(
    var longPage: Int = 0,
    var shortPage: Int = 0,
    var unrealizedSumLongPage: Int = 0,
    var unrealizedSumShortPage: Int = 0
)
