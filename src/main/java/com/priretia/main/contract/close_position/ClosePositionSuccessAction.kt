/*
 * Runs after a successful close: it notifies the fragment's listener, re-enables submit, then
 * dismisses the sheet.
 */
package com.priretia.main.contract.close_position

import androidx.compose.runtime.MutableState

internal class ClosePositionSuccessAction(
    private val fragment: ClosePositionBottomSheetFragment,
    private val clickableState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // The safe call skips notification when no listener is set; the flag is still reset and
        // the sheet still dismissed.
        fragment.listener?.onSuccess()
        ClosePositionContent.setClickable(
            clickableState,
            true
        )
        fragment.dismiss()
    }
}
