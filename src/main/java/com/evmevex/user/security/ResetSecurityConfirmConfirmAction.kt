/*
 * Each invocation calls the supplied confirm callback directly, adding no logic.
 */
package com.evmevex.user.security

internal class ResetSecurityConfirmConfirmAction(private val onConfirm: () -> Unit) : () -> Unit {
    override fun invoke() {
        onConfirm.invoke()
    }
}
