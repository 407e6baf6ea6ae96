/*
 * Callback that simply forwards to the stored onConfirm lambda when invoked.
 */
package com.priretia.main.contract.follow_orders

internal class StopFollowDialogConfirmCall(private val onConfirm: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        onConfirm()
    }
}
