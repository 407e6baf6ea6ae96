/*
 * Holds three display strings as state flows that start at "--" until update supplies real values.
 * The mutable flows are private and exposed read-only, so update is the only way to change them.
 */
package com.priretia.main.asset

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class AssetInfo(
    //币币账户余额
    private val _btcAmount: MutableStateFlow<String> = MutableStateFlow("--"),
    //今日盈亏
    private val _todayProfit: MutableStateFlow<String> = MutableStateFlow("--"),
    //USDT总资产
    private val _usdtAmount: MutableStateFlow<String> = MutableStateFlow("--")
) {

    val btcAmount: StateFlow<String> = _btcAmount

    val todayProfit: StateFlow<String> = _todayProfit

    val usdtAmount: StateFlow<String> = _usdtAmount

    /**
     * A null argument leaves its flow untouched, so callers can refresh one field alone. For
     * example, update(todayP = "1.2") changes only todayProfit.
     */
    fun update(
        btcA: String? = null,
        todayP: String? = null,
        usdA: String? = null
    ) {
        btcA?.let {
            _btcAmount.value = btcA
        }

        todayP?.let {
            _todayProfit.value = todayP
        }

        usdA?.let {
            _usdtAmount.value = usdA
        }
    }


}
