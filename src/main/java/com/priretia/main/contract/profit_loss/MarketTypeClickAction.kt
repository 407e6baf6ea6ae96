/*
 * Wraps a click callback as a function object that forwards each call to it.
 */
package com.priretia.main.contract.profit_loss

/**
 * 市价下拉框点击事件
 */
internal class MarketTypeClickAction(
    private val onMarketTypeClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onMarketTypeClick()
    }
}
