/*
 * Routes a confirm click through clickDelay, passing a ResetSecurityConfirmConfirmAction that
 * wraps the callback.
 */
package com.evmevex.user.security

import com.priretia.mvvmhabit.utils.clickDelay

internal class ResetSecurityConfirmConfirmClick(private val onConfirm: () -> Unit) : () -> Unit {
    override fun invoke() {
        clickDelay(action = ResetSecurityConfirmConfirmAction(onConfirm))
    }
}
