/*
 * Pairs each order price kind with an integer code and a string resource.
 */
package com.priretia.main.contract

import com.priretia.main.R

enum class OrderPriceType(val type: Int, val resource: Int) {
    LimitOrder(1, R.string.limit_price),
    MarketOrder(2, R.string.market_price),
    ForcedReducePositions(5, R.string.forced_reduce_position),
    ForcedLiquidation(6, R.string.forced_liquidation),
    ADL(7, R.string.auto_reduce_position),
    AdvanceLimit(8, R.string.advance_limit_price),
    S_AdvanceLimit(9, R.string.s_advance_limit_price),
    /**
     * Declared last although its code is 0, so ordinal and type differ for every constant.
     */
    ProfitLoss(0, R.string.stop_profit_loss),
}
