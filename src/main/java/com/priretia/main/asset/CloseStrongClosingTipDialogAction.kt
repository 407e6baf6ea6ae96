/*
 * Closes the strong closing tip dialog by writing false to the Compose state flag that controls
 * whether it shows.
 */
package com.priretia.main.asset

import androidx.compose.runtime.MutableState

internal class CloseStrongClosingTipDialogAction(
    private val showStrongClosingTipDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showStrongClosingTipDialog.value = false
    }
}
