/*
 * Sends every ticker marked isChoose == true to the market view model's collectMarketAll in one
 * joined string. It passes the coin list type for tab 0 and the contract list type for any other
 * tab.
 */
package com.priretia.main.home

import com.priretia.main.contract.MarketListType
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.mvvmhabit.entity.TickersEntity

class HomeFragmentSelfAllEmptyScreamCollectLambda(
    private val entity: List<TickersEntity>,
    private val selfTabIndex: Int,
    private val fragment: HomeFragment,
): Function0<Unit> {

    override fun invoke() {
        // Nothing is collected unless isLoginOrToLogin(true) returns true.
        if (isLoginOrToLogin(true)) {
            val typeIndex = selfTabIndex
            val list = entity.filter { it.isChoose == true }
            // For chosen markets A and B this gives "A,B" on tab 0 and "A,CONTRACT/B" otherwise. A
            // null coinMarket becomes an empty entry.
            val allStr = list.joinToString(
                separator = if (typeIndex == 0) "," else ",CONTRACT/",
                transform = { it.coinMarket ?: "" }
            )
            fragment.marketViewModel.collectMarketAll(
                allStr,
                if (typeIndex == 0) MarketListType.SelfCoinMarket else MarketListType.SelfContractMarket
            )
        }
    }
}
