/*
 * Value holder for a rate level and the next one, with nullable strings and an integer type.
 */
package com.priretia.mvvmhabit.entity

data class TradeRateDetail(
    var levelName: String?,
    var levelNameNext: String?,
    var makerFee: String?,
    var takerFee: String?,
    var dealAmount: String?,
    var dealAmountNext: String?,
    var holdAmount: String?,
    var holdAmountNext: String?,
    var type: Int?
)
