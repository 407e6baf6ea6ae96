/*
 * Lists the two screens the history bottom sheet can show.
 */
package com.priretia.main.contract.history

sealed class HistoryBottomSheetScreen() {
    object commonTypeSelectScream : HistoryBottomSheetScreen()
    object timePickerScream : HistoryBottomSheetScreen()
}
