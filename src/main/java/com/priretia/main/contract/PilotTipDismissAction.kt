/*
 * Dismiss handler for the pilot tip dialog that only resets its shared visibility flag to false.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableState

internal class PilotTipDismissAction(
        private val showPilotTipDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showPilotTipDialog.value = false
    }
}
