/*
 * Hosts the settings screen under a modal bottom sheet whose body depends on the requested screen.
 * PreferenceSettingContent gets openSheet, which records the chosen screen in shared state before
 * showing the sheet. BottomSheetContent reads that same state and gets closeSheet to hide the
 * sheet. Showing and hiding suspend, so both launch in a scope tied to this composition.
 */
package com.priretia.main.contract.setting

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SettingsSheetHost(activity: PreferenceSettingsActivity) {
    val coroutineScope = rememberCoroutineScope()
    // With skipHalfExpanded set, show() goes straight to fully expanded instead of stopping
    // halfway.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Null until openSheet first runs; closeSheet leaves the last screen in place while the sheet
    // hides.
    val currentScreen = remember { mutableStateOf<SettingBottomSheetScreen?>(null) }

    val closeSheet: () -> Unit = {
        coroutineScope.launch { sheetState.hide() }
    }
    // Remembers which screen the sheet shows, then expands it
    val openSheet: (SettingBottomSheetScreen) -> Unit = { screen ->
        currentScreen.value = screen
        coroutineScope.launch { sheetState.show() }
    }

    ModalBottomSheetLayout(
        modifier = Modifier.fillMaxWidth(),
        sheetState = sheetState,
        sheetContent = { BottomSheetContent(currentScreen, activity, closeSheet) },
        content = { PreferenceSettingContent(activity, openSheet) }
    )
}
