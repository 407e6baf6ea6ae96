/*
 * Each invocation calls the supplied cancel callback directly, adding no logic.
 */
package com.evmevex.user.security

internal class ResetSecurityConfirmCancelAction(private val onCancel: () -> Unit) : () -> Unit {
    override fun invoke() {
        onCancel.invoke()
    }
}
