/*
 * Hides the cancel-all-orders dialog by writing false to the MutableState controlling its
 * visibility.
 */
package com.priretia.main.contract.history

import androidx.compose.runtime.MutableState

internal class CancelAllOrderDialogCloseAction(
        private val cancelAllOrderDialogDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        cancelAllOrderDialogDelegate.value = false
    }
}
