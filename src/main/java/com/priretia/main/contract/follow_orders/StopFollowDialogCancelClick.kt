/*
 * Cancel handler for the dialog that runs StopFollowDialogCancelCall, and so onCancel, inside
 * clickDelay instead of calling it directly.
 */
package com.priretia.main.contract.follow_orders

import com.priretia.mvvmhabit.utils.clickDelay

internal class StopFollowDialogCancelClick(private val onCancel: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        clickDelay { StopFollowDialogCancelCall(onCancel)() }
    }
}
