/*
 * Each invocation calls the supplied check callback directly, without clickDelay.
 */
package com.evmevex.user.security

internal class ResetSecurityConfirmOnCheck(private val onCheck: () -> Unit) : () -> Unit {
    override fun invoke() {
        onCheck.invoke()
    }
}
