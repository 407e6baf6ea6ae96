package com.priretia.main.contract

/**
 * Cancel click of a take-profit/stop-loss row on the Futures tab: cancels that TP/SL order by its id.
 */
internal class ProfitLossOrderClickHandler(private val fragment: ContractFragment) : (String) -> Unit {
    override fun invoke(orderId: String) {
        fragment.viewModel.cancelSingleProfitLossOrder(orderId)
    }
}
