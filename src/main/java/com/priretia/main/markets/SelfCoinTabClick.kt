/*
 * Switches the view model to the self-chosen coin list type and records tab 0 in the shared
 * Compose tab index.
 */
package com.priretia.main.markets

import androidx.compose.runtime.MutableState
import com.priretia.main.contract.MarketListType

private class SelfCoinTabClick(
    private val fragment: MultiMarketsFragment,
    private val tabIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.initMarketType(MarketListType.SelfCoinMarket)
        tabIndex.value = 0
    }
}
