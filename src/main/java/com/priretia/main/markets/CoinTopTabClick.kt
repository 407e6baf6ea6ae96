/*
 * Sets the same coin market list type as the plain coin tab, but records tab 2 in the shared
 * Compose tab index.
 */
package com.priretia.main.markets

import androidx.compose.runtime.MutableState
import com.priretia.main.contract.MarketListType

private class CoinTopTabClick(
    private val fragment: MultiMarketsFragment,
    private val tabIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.initMarketType(MarketListType.CoinMarket)
        tabIndex.value = 2
    }
}
