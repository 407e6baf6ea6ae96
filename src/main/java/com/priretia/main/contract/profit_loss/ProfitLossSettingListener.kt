/*
 * Receives the chosen profit-loss params and the buy/sell side, either possibly null.
 */
package com.priretia.main.contract.profit_loss

import com.priretia.main.contract.BuySellType

interface ProfitLossSettingListener {
    fun onCallback(data: ProfitLossParams?, buySellType: BuySellType?)
}
