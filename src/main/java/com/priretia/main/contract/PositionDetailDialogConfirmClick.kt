/*
 * Function object that forwards each invocation to the dialog's confirm callback.
 */
package com.priretia.main.contract

internal class PositionDetailDialogConfirmClick(private val onConfirmClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onConfirmClick()
    }
}
