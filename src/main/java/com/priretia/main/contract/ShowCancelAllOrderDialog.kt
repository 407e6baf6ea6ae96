/*
 * Sets the cancel-all-orders dialog flag to true; it only changes that state and does not cancel
 * any order itself.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableState

class ShowCancelAllOrderDialog(
    private val cancelAllOrderDialogDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        cancelAllOrderDialogDelegate.value = true
    }
}
