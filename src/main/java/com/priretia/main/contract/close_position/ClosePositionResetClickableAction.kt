/*
 * Sets the shared clickable flag back to true; submit passes it to closePosition as the final
 * callback.
 */
package com.priretia.main.contract.close_position

import androidx.compose.runtime.MutableState

internal class ClosePositionResetClickableAction(
    private val clickableState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        ClosePositionContent.setClickable(
            clickableState,
            true
        )
    }
}
