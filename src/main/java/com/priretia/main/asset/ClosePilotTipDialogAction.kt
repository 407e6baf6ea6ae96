/*
 * Closes the pilot tip dialog by setting its shared Compose visibility state to false.
 */
package com.priretia.main.asset

import androidx.compose.runtime.MutableState

internal class ClosePilotTipDialogAction(
    private val showPilotTipDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showPilotTipDialog.value = false
    }
}
