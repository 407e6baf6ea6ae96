/*
 * Maps each order kind to an integer code and a string resource for its label.
 */
package com.priretia.main.contract

import com.priretia.main.R

enum class ContractOrderType(val type: Int, val resource: Int) {
    Limit(0, R.string.limit_price_order),
    Market(1, R.string.market_price_order),
    AdvanceLimit(2, R.string.advance_limit_price);
}
