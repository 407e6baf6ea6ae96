package com.priretia.main.contract

/**
 * Buy / Sell
 */
enum class BuySellType(val type: Int) {
    /**
     * 买入
     */
    Buy(1),
    /**
     * 卖出
     */
    Sell(2)
}
