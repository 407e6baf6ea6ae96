/*
 * Callback that simply forwards to the stored onCancel lambda when invoked.
 */
package com.priretia.main.contract.follow_orders

internal class StopFollowDialogCancelCall(private val onCancel: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        onCancel()
    }
}
