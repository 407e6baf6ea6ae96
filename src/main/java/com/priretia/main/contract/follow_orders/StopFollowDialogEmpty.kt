/*
 * Singleton no-op callback for slots that need a () -> Unit but no action.
 */
package com.priretia.main.contract.follow_orders

internal object StopFollowDialogEmpty : () -> Unit {
    override fun invoke() = Unit
}
