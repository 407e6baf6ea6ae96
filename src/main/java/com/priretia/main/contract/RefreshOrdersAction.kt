/*
 * Success callback that reloads current orders and then contract assets through the view model.
 */
package com.priretia.main.contract

internal class RefreshOrdersAction(
        private val fragment: ContractFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.getCurrentOrder()
        fragment.viewModel.getContractAsset()
    }
}
