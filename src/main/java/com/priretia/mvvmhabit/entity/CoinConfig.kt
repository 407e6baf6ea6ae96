/*
 * Display settings for a coin, including its decimal places and icon.
 */
package com.priretia.mvvmhabit.entity

data class CoinConfig(
    var coinId: Int?,
    var coinName: String?,
    var decimalPlaces: Int?,
    var iconUrl: String?,
    var englishDesc: String?,
)
