/*
 * Wraps a sheet-closing callback as a function object; calling it just runs closeSheet.
 */
package com.priretia.main.contract.history

internal class BottomSheetCloseActionTwo(
        private val closeSheet: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        closeSheet()
    }
}
