/*
 * Sets the shared showPilotTipDialog state to true each time it is invoked.
 */
package com.priretia.main.asset

import androidx.compose.runtime.MutableState

internal class ShowPilotTipDialogAction(
    private val showPilotTipDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showPilotTipDialog.value = true
    }
}
