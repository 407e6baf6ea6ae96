/*
 * Adapts a no-argument callback into a Boolean handler that ignores its argument.
 */
package com.priretia.main.contract.profit_loss

private class ProfitLossPriceTypeClick(
    private val onPriceTypeClick: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        onPriceTypeClick()
    }
}
