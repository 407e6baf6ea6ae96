/*
 * A two-argument action taking nullable Int and String that ignores both.
 */
package com.priretia.main.contract.profit_loss

private object ProfitLossTickerNoop : (Int?, String?) -> Unit {
    override fun invoke(p1: Int?, p2: String?) {
    }
}
