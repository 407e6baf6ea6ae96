/*
 * Click handler that forwards each invocation straight to the transfer callback.
 */
package com.priretia.main.contract

class UsableBalanceTransferClick(
    private val onTransferClick: () -> Unit,
) : (() -> Unit) {
    override fun invoke() {
        onTransferClick.invoke()
    }
}
