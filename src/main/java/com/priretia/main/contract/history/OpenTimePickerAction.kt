/*
 * Opens the time picker sheet for every tab except index 0, where calling it does nothing.
 */
package com.priretia.main.contract.history

internal class OpenTimePickerAction(
        private val tabIndex: Int,
        private val openSheet: (HistoryBottomSheetScreen) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (tabIndex != 0) {
            openSheet(HistoryBottomSheetScreen.timePickerScream)
        }
    }
}
