/*
 * Builds the open callback: each call launches a coroutine that stores the chosen screen in state
 * shared with BottomSheetContent, then suspends in show().
 */
package com.priretia.main.contract.setting

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal fun openSheetAction(
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    currentBottomSheet: MutableState<SettingBottomSheetScreen?>,
): (SettingBottomSheetScreen) -> Unit = { clickSheetScreen: SettingBottomSheetScreen ->
    scope.launch {
        // Set first so the sheet holds the right panel as it appears.
        currentBottomSheet.value = clickSheetScreen
        modalBottomSheetState.show()
    }
}
