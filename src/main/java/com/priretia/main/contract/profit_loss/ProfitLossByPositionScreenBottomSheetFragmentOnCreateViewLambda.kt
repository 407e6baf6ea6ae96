package com.priretia.main.contract.profit_loss

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

private class ProfitLossByPositionScreenBottomSheetFragmentOnCreateViewLambda(private val fragment: ProfitLossByPositionScreenBottomSheetFragment) :
    @Composable
    () -> Unit {
    @Composable
    override operator fun invoke() {
        val scope = rememberCoroutineScope()
        // skipHalfExpanded makes show() open fully, with no half-expanded stop.
        val state =
            rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
        // Null until the first open, so the sheet content stays empty until then.
        val currentBottomSheet = remember { mutableStateOf<ProfitLossBottomSheetScreen?>(null) }
        // Runs on every recomposition while hidden, so -1 is sent again each time.
        if (!state.isVisible) {
            fragment.viewModel.bottomSheetShowState = (-1)
        }
        // hide() and show() suspend, so they run in the composition-bound scope.
        val closeSheet: () -> Unit = {
            scope.launch {
                state.hide()
            }
        }
        val openSheet: (ProfitLossBottomSheetScreen) -> Unit = {
            scope.launch {
                // The screen is set before show(), so the sheet never opens on the previous one.
                currentBottomSheet.value = it
                state.show()
            }
        }

        ModalBottomSheetLayout(
            sheetContent = {
                currentBottomSheet.value?.let { it1 ->
                    BottomSheetScream(it1, fragment.viewModel, closeSheet)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(), sheetState = state,
        ) {
            fragment.ProfitLossScreen(openSheet) { fragment.dismiss() }
        }

    }
}
