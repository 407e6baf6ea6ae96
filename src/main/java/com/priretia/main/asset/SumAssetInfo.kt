/*
 * Keeps a title and BTC and USDT amount strings, exposed as read-only flows that start at "--" and
 * change only through update().
 */
package com.priretia.main.asset

import com.priretia.main.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class SumAssetInfo(
    var titleResource: Int = R.string.empty_txt,
    var titleImgResource: Int = R.mipmap.ic_asset_sum_spot,
    private val _btcAmount: MutableStateFlow<String> = MutableStateFlow("--"),
    private val _usdtAmount: MutableStateFlow<String> = MutableStateFlow("--")
) {
    val btcAmount: StateFlow<String> = _btcAmount
    val usdtAmount: StateFlow<String> = _usdtAmount

    /**
     * A null argument leaves that amount as it is, so one value can be refreshed alone.
     */
    fun update(btcA: String? = null, usdA: String? = null) {
        if (btcA != null)
            _btcAmount.value = btcA

        if (usdA != null)
            _usdtAmount.value = usdA
    }
}
