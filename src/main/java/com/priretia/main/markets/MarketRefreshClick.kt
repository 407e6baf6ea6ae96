/*
 * Reloads the markets screen by resetting the list type to coin market and then requesting plate
 * tickers, plates, coins and top tickers in that order.
 */
package com.priretia.main.markets

import com.priretia.main.contract.MarketListType

internal class MarketRefreshClick(private val fragment: MultiMarketsFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.initMarketType(MarketListType.CoinMarket)
        fragment.viewModel.getPlateTickers(null, 1)
        fragment.viewModel.getPlates()
        fragment.viewModel.getCoins()
        fragment.viewModel.getTopTicker("one_hour", 24)
    }
}
