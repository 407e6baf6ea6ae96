/*
 * Composes the contract history screen as a modal bottom sheet laid over the body content. The
 * sheet state, the chosen sheet screen and the selected tab are held here and passed to both sheet
 * and body. The body opens a sheet through openBottomSheet, and the sheet closes itself through
 * the hide callback.
 */
package com.priretia.main.contract.history

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class ContractHistoryScreenContent(
    private val activity: ContractHistoryActivity,
) : @Composable () -> Unit {
    @Composable
    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke() {
        val scope = rememberCoroutineScope()
        val sheetState =
          rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
        val currentBottomSheet =
          remember { mutableStateOf<HistoryBottomSheetScreen?>(null) }
        // Starts at the activity's defaultTabIndex, and remember keeps later tab changes across
        // recompositions, so the default is read only once.
        val tabIndex = remember { mutableIntStateOf(activity.defaultTabIndex) }

        // Reset the shown-sheet flag on every composition while the sheet is hidden
        if (!sheetState.isVisible) activity.viewModel.bottomSheetShowState = (-1)

        // hide() and show() suspend while the sheet animates, so they run in the composition's
        // coroutine scope.
        val closeBottomSheet: () -> Unit = { scope.launch { sheetState.hide() } }
        val openBottomSheet: (HistoryBottomSheetScreen) -> Unit = { screen ->
          scope.launch {
            // The screen is set before show(), so the sheet opens with the chosen content rather
            // than the previous one.
            currentBottomSheet.value = screen
            sheetState.show()
          }
        }

        ModalBottomSheetLayout(
          modifier = Modifier.fillMaxWidth(),
          sheetState = sheetState,
          sheetContent = {
            ContractHistorySheetContent(
              currentBottomSheet = currentBottomSheet,
              activity = activity,
              closeSheet = closeBottomSheet,
              tabIndex = tabIndex,
            )
          },
        ) {
          ContractHistoryBodyContent(
            activity = activity,
            openBottomSheet = openBottomSheet,
            tabIndex = tabIndex,
          )
        }
    }
}
