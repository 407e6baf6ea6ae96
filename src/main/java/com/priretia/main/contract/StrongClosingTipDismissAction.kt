/*
 * Dismiss handler for the strong-closing tip dialog that only resets its shared visibility flag to
 * false.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableState

internal class StrongClosingTipDismissAction(
        private val showStrongClosingTipDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showStrongClosingTipDialog.value = false
    }
}
