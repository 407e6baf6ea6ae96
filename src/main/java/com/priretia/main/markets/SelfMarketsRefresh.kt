/*
 * Refreshes the self markets list: tab 0 loads coin markets, and any other tab index loads
 * contract markets.
 */
package com.priretia.main.markets

import com.priretia.main.contract.MarketListType

class SelfMarketsRefresh(
    private val tabIndex: Int,
    private val fragment: MultiMarketsFragment
): Function0<Unit> {

    override fun invoke() {
        if (tabIndex == 0) fragment.viewModel.getSelfMarkets(MarketListType.SelfCoinMarket)
        else fragment.viewModel.getSelfMarkets(MarketListType.SelfContractMarket)
    }
}
