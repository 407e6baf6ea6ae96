/*
 * Click action that writes the close-position mode's integer type into a shared MutableIntState,
 * so composables reading it recompose.
 */
package com.priretia.main.contract.setting

import androidx.compose.runtime.MutableIntState

import com.priretia.main.contract.PositionMode

/**
 * Selects the close-position mode.
 */
private class PositionModeCloseAction(
    private val positionMode: MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        positionMode.intValue = PositionMode.ClosePosition.type
    }
}
