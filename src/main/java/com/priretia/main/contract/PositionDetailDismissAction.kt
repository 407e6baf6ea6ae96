/*
 * When called, sets the shared position detail dialog state to false, so composables that read
 * that state recompose.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableState

class PositionDetailDismissAction(
    private val positionDetailDialogState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        positionDetailDialogState.value = false
    }
}
