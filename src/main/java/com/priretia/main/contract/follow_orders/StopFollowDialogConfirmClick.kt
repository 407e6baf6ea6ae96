/*
 * Confirm handler for the dialog that runs StopFollowDialogConfirmCall, and so onConfirm, inside
 * clickDelay instead of calling it directly.
 */
package com.priretia.main.contract.follow_orders

import com.priretia.mvvmhabit.utils.clickDelay

internal class StopFollowDialogConfirmClick(private val onConfirm: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        clickDelay { StopFollowDialogConfirmCall(onConfirm)() }
    }
}
