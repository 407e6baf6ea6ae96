/*
 * Lists the market search categories, each paired with a string resource id.
 */
package com.priretia.main.markets

import com.priretia.main.R

enum class SearchCoinType constructor(val res: Int) {
    All(R.string.market_search_all),
    Spot(R.string.ic_market_search_spot),
    Future(R.string.contract),
    Earn(R.string.financial),
}
