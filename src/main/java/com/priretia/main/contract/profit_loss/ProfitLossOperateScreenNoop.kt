/*
 * Supplies a zero-argument action that does nothing when invoked.
 */
package com.priretia.main.contract.profit_loss

private object ProfitLossOperateScreenNoop : () -> Unit {
    override fun invoke() {
    }
}
