package com.priretia.main.contract

import kotlin.Unit

/**
 * Default callback of the closing-all-position dialog; does nothing.
 */
class ClosingAllPositionDialogNoOp : () -> Unit {
    /**
     * Used where a callback is required but nothing should happen.
     */
    override fun invoke() {
        return
    }
}
