/*
 * Switches between the self-chosen sub tabs. It stores the index in Compose state, sets the list
 * type and then requests self markets for that type.
 */
package com.priretia.main.markets

import androidx.compose.runtime.MutableState
import com.priretia.main.contract.MarketListType

internal class SelfTabSelected(
    private val fragment: MultiMarketsFragment,
    private val selfTabIndex: MutableState<Int>
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        selfTabIndex.value = index
        // Index 0 maps to SelfCoinMarket, and any other value, such as 1, maps to
        // SelfContractMarket.
        fragment.viewModel.initMarketType(
            if (selfTabIndex.value == 0)
                MarketListType.SelfCoinMarket else MarketListType.SelfContractMarket
        )
        fragment.viewModel.getSelfMarkets(
            if (selfTabIndex.value == 0)
                MarketListType.SelfCoinMarket else MarketListType.SelfContractMarket
        )
    }
}
