/*
 * Closes the position detail dialog by setting its shared Compose visibility state to false.
 */
package com.priretia.main.asset

import androidx.compose.runtime.MutableState

internal class ClosePositionDetailDialogAction(
    private val positionDetailDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        positionDetailDialog.value = false
    }
}
