/*
 * Hosts the profit/loss screen in a modal bottom sheet for the fragment it extends. The screen
 * asks for a sheet through openSheet, which records the chosen screen and then shows the sheet.
 * The sheet content receives closeSheet so it can hide itself, and a hidden sheet is mirrored into
 * viewModel.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ProfitLossScreenBottomSheetFragment.BottomSheetHost() {
    val scope = rememberCoroutineScope()
    // skipHalfExpanded makes show() go from Hidden straight to Expanded.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    var currentBottomSheet by remember { mutableStateOf<ProfitLossBottomSheetScreen?>(null) }

    // 将 ModalBottomSheet 的状态同步反映到 ViewModel
    if (!sheetState.isVisible) {
        // This reruns on every recomposition while the sheet is hidden, so -1 is written again
        // after each close.
        viewModel.bottomSheetShowState = (-1)
    }

    val closeSheet: () -> Unit = {
        scope.launch { sheetState.hide() }
    }

    val openSheet: (ProfitLossBottomSheetScreen) -> Unit = { screen: ProfitLossBottomSheetScreen ->
        scope.launch {
            // Set before show() so the sheet has content when it animates in; it is never cleared
            // on close.
            currentBottomSheet = screen
            sheetState.show()
        }
    }

    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = { currentBottomSheet?.let { BottomSheetScream(it, viewModel, closeSheet) } },
        modifier = Modifier
            .fillMaxWidth()
            .height(615.dp),
    ) {
        ProfitLossScreen(
            bookingSetting,
            openSheet = openSheet,
            onCancelClick = { dismiss() },
        )
    }
}
