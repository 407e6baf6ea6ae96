/*
 * When isLoginOrToLogin(true) returns true, sends every isChoose entity to the view model's
 * collectMarketAll as one joined string, typed as coin or contract by selfTabIndex.
 */
package com.priretia.main.markets

import com.priretia.main.contract.MarketListType
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.mvvmhabit.entity.TickersEntity

class SelfAllEmptyScreamCollect(
    private val entity: List<TickersEntity>,
    private val selfTabIndex: Int,
    private val fragment: MultiMarketsFragment
): Function0<Unit> {

    override fun invoke() {
        if (isLoginOrToLogin(true)){
            // Each coinMarket is joined with the chosen separator, so "A" and "B" give "A,B" on
            // tab 0 and "A,CONTRACT/B" otherwise, with no prefix before the first.
            val market = entity.filter { it.isChoose == true }.joinToString(if (selfTabIndex == 0) "," else ",CONTRACT/"){ it.coinMarket.toString() }
            fragment.viewModel.collectMarketAll(market, if (selfTabIndex == 0) MarketListType.SelfCoinMarket else MarketListType.SelfContractMarket)
        }
    }
}
