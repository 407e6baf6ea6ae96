package com.priretia.main.contract

/**
 * Cancel click of an open order row on the Futures tab: cancels that order by its number.
 */
internal class ContractOrderClickHandler(private val fragment: ContractFragment) : (String) -> Unit {
    override fun invoke(orderId: String) {
        fragment.viewModel.cancelSingleContractOrder(orderId)
    }
}
