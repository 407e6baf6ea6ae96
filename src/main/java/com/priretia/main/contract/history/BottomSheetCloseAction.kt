/*
 * Wraps a sheet-closing callback as a function object that only forwards each call to closeSheet.
 */
package com.priretia.main.contract.history

internal class BottomSheetCloseAction(
        private val closeSheet: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        closeSheet()
    }
}
