/*
 * Wrapper whose invoke only calls the transfer callback and does nothing more.
 */
package com.priretia.main.contract

class UsableBalanceTransferIconClick(
    private val onTransferClick: () -> Unit,
) : (() -> Unit) {
    override fun invoke() {
        onTransferClick.invoke()
    }
}
