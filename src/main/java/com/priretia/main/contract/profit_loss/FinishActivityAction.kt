/*
 * Back-button handler that closes the profit/loss positions screen by finishing its activity.
 */
package com.priretia.main.contract.profit_loss

class FinishActivityAction(private val activity: ProfitLossPositionsActivity) : () -> Unit {
    override // kotlin.jvm.functions.Function0
    fun invoke() {
        activity.finish()
    }
}
