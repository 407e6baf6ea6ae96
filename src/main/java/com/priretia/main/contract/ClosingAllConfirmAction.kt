/*
 * Confirm handler for the close-all-positions dialog: it hides the dialog first, then calls the
 * view model's closingAllPosition.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableState

internal class ClosingAllConfirmAction(
        private val fragment: ContractFragment,
        private val closingAllPositionDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        closingAllPositionDialog.value = false
        fragment.viewModel.closingAllPosition()
    }
}
