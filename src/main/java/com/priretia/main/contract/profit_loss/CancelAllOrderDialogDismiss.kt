/*
 * Closes the cancel-all confirmation dialog by setting its shared Compose visibility flag to
 * false.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.runtime.MutableState

class CancelAllOrderDialogDismiss(private val cancelAllOrderDialog: MutableState<Boolean>) : () -> Unit {
    override // kotlin.jvm.functions.Function0
    fun invoke() {
        cancelAllOrderDialog.value = false
    }
}
