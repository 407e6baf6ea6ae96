/*
 * Routes a cancel click through clickDelay, passing a ResetSecurityConfirmCancelAction that wraps
 * the callback.
 */
package com.evmevex.user.security

import com.priretia.mvvmhabit.utils.clickDelay

internal class ResetSecurityConfirmCancelClick(private val onCancel: () -> Unit) : () -> Unit {
    override fun invoke() {
        clickDelay(action = ResetSecurityConfirmCancelAction(onCancel))
    }
}
