package com.priretia.main.contract

// Default no-op handler for the position detail dialog.
internal object PositionDetailDialogDismiss : () -> Unit {
    /**
     * Empty body: dismissing runs no action, and every caller shares this one instance.
     */
    override fun invoke() {
    }
}
