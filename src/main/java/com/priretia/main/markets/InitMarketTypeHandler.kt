/*
 * Switches the view model to the rank coin market list type, then asks it to load coins, in that
 * order.
 */
package com.priretia.main.markets

import com.priretia.main.contract.MarketListType

//Set market type and load coins
internal class InitMarketTypeHandler(val activity: RanksActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.initMarketType(MarketListType.RankCoinMarket)
        activity.viewModel.getCoins()
    }
}
