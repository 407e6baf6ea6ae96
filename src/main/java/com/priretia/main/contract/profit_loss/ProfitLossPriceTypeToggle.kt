/*
 * Adapts a no-argument price-type click callback into a (Boolean) -> Unit handler that ignores the
 * Boolean it receives.
 */
package com.priretia.main.contract.profit_loss

/**
 * 止盈止损 - 价格类型切换。
 *
 * @param onPriceTypeClick 价格类型点击回调
 */
internal class ProfitLossPriceTypeToggle(
    private val onPriceTypeClick: () -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        onPriceTypeClick()
    }
}
