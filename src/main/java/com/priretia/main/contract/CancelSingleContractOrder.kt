/*
 * Passes the given order identifier to the view model's cancelSingleContractOrder, as a
 * function-typed callback.
 */
package com.priretia.main.contract

class CancelSingleContractOrder(
    private val contractFragment: ContractFragment
) : (String) -> Unit {
    override fun invoke(orderItem: String) {
        contractFragment.viewModel.cancelSingleContractOrder(orderItem)
    }
}
