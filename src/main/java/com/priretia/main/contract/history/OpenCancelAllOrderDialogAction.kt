/*
 * Shows the cancel-all-orders dialog by writing true to the MutableState controlling its
 * visibility.
 */
package com.priretia.main.contract.history

import androidx.compose.runtime.MutableState

internal class OpenCancelAllOrderDialogAction(
        private val cancelAllOrderDialogDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        cancelAllOrderDialogDelegate.value = true
    }
}
