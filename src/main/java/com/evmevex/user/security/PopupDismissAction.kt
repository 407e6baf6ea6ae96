/*
 * Click handler that only calls the given dismiss callback.
 */
package com.evmevex.user.security

internal class PopupDismissAction(private val onDismiss: () -> Unit) : Function0<Unit> {
    override fun invoke(): Unit = onClick()
    private fun onClick() {
        onDismiss()
    }
}
