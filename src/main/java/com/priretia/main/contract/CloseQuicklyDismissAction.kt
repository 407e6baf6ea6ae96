/*
 * Dismiss handler for the quick-close-position dialog that only resets the shared visibility flag
 * to false.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableState

internal class CloseQuicklyDismissAction(
        private val showClosePositionQuicklyDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showClosePositionQuicklyDialog.value = false
    }
}
