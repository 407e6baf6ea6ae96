/*
 * Sets the pilot tip dialog flag to true, so Compose code that reads it can show the dialog.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableState

class ShowPilotTipDialog(private val showPilotTipDialogDelegate: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showPilotTipDialogDelegate.value = true
    }
}
