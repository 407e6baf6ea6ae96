/*
 * Passes the given string to the view model's cancelSingleProfitLossOrder, as a function-typed
 * callback.
 */
package com.priretia.main.contract

class CancelSingleProfitLossOrder(
    private val contractFragment: ContractFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        contractFragment.viewModel.cancelSingleProfitLossOrder(it)
    }
}
