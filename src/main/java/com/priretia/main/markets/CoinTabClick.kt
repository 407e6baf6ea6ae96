/*
 * Switches the view model to the coin market list type and records tab 1 as selected in the shared
 * Compose state.
 */
package com.priretia.main.markets

import androidx.compose.runtime.MutableState
import com.priretia.main.contract.MarketListType

private class CoinTabClick(
    private val fragment: MultiMarketsFragment,
    private val tabIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.initMarketType(MarketListType.CoinMarket)
        tabIndex.value = 1
    }
}
