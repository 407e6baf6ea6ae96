/*
 * Maps history order kinds to type codes and string resources; codes skip 3 to 5, so
 * ForcedLiquidation has ordinal 3 but type 6.
 */
package com.priretia.main.contract

import com.priretia.main.R

enum class HistoryOrderType(val type: Int, val resource: Int) {
    ProfitLoss(0, R.string.stop_profit_loss),
    LimitOrMarket(1, R.string.limit_or_market),
    AdvanceLimit(2, R.string.advance_limit_price),
    ForcedLiquidation(6, R.string.forced_liquidation),
    ADL(7, R.string.auto_reduce_position)//自动减仓
}
