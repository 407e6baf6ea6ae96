/*
 * Dismiss handler for the cancel-all-orders dialog that only resets the shared visibility flag to
 * false.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableState

internal class CancelAllOrderDismissAction(
        private val cancelAllOrderDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        cancelAllOrderDialog.value = false
    }
}
