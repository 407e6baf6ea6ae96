/*
 * Supplies the body of a modal bottom sheet: whenever the shared state holds a sheet screen, the
 * activity's BottomSheetScream draws that screen with the current tab index and close callback.
 */
package com.priretia.main.contract.history

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private class ModalBottomSheetContent(
    val currentBottomSheetDelegate: MutableState<HistoryBottomSheetScreen?>, val activity: ContractHistoryActivity, val closeSheet: () -> Unit, val selectedTabIndexDelegate: MutableIntState
): @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(p1: ColumnScope) {
        // A null current screen leaves the sheet body empty; the ColumnScope argument goes unused.
        currentBottomSheetDelegate.value?.let { 
            activity.BottomSheetScream(
                currentScream = it,
                tabIndex = selectedTabIndexDelegate.intValue,
                closeSheet = closeSheet
            )
        }
    }
}
