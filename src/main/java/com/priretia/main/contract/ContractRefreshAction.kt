/*
 * Callback that asks the contract view model to refresh.
 */
package com.priretia.main.contract

internal class ContractRefreshAction(
    private val fragment: ContractFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.refresh()
    }
}
