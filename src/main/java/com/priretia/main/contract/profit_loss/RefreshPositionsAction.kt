/*
 * Reloads the profit/loss order list for the ViewModel's current position, using the same
 * arguments as the screen's other reload calls.
 */
package com.priretia.main.contract.profit_loss

class RefreshPositionsAction(private val activity: ProfitLossPositionsActivity) : () -> Unit {
    override // kotlin.jvm.functions.Function0
    fun invoke() {
        activity.viewModel.profitLossPositions(
            activity.viewModel.position?.id.toString(),
            activity.viewModel.position?.coinMarket ?: "",
            arrayOf("1")
        )
    }
}
