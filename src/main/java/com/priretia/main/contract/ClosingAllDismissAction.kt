/*
 * Dismiss handler for the close-all-positions dialog that only resets the shared visibility flag
 * to false.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableState

internal class ClosingAllDismissAction(
        private val closingAllPositionDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        closingAllPositionDialog.value = false
    }
}
