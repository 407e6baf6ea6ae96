/*
 * Confirm handler for the cancel-all-orders dialog: it hides the dialog, then cancels contract
 * orders through the view model.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableState

internal class CancelAllOrderConfirmAction(
        private val fragment: ContractFragment,
        private val cancelAllOrderDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        cancelAllOrderDialog.value = false

        if (fragment.viewModel.isHideOtherContract) {
            // With other contracts hidden, only the cached ticker's market is cancelled, and a
            // null market cancels nothing.
            ContractModule.currentTickerCache.coinMarket?.let { fragment.viewModel.cancelAllContractOrder(it)}
        } else {
            fragment.viewModel.cancelAllContractOrder(null)
        }
    }
}
