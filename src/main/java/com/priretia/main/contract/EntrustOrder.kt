/*
 * Maps entrust order kinds to type codes and string resources; no entry's ordinal equals its type.
 */
package com.priretia.main.contract

import com.priretia.main.R

enum class EntrustOrder(val type: Int, val resource: Int) {
    LimitOrMarket(1, R.string.limit_or_market),// 1:限价/市价
    AdvanceEntrust(2, R.string.advance_limit_price_entrust),// 2:提前限价委托
    ProfitLoss(0, R.string.stop_profit_loss),// 0:止盈止损
}
