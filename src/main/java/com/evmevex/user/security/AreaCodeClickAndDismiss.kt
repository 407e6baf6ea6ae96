/*
 * Forwards a picked area code to the click handler, then closes the popup.
 */
package com.evmevex.user.security

internal class AreaCodeClickAndDismiss(
    private val onAreaCodeClick: (String) -> Unit,
    private val onDismiss: () -> Unit
) : Function1<String, Unit> {

    override fun invoke(it: String) {

        onAreaCodeClick(it)
        onDismiss()
    }
}
