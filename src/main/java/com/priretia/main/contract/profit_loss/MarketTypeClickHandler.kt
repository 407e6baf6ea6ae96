/*
 * Wraps a click callback as a no-argument function that forwards to it.
 */
package com.priretia.main.contract.profit_loss

private class MarketTypeClickHandler(
    private val onMarketTypeClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onMarketTypeClick()
    }
}
