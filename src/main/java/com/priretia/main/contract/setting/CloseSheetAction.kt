/*
 * Builds a close callback; hide() suspends while the sheet animates, so each call launches it in
 * the given scope and returns at once.
 */
package com.priretia.main.contract.setting

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal fun closeSheetAction(
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
): () -> Unit = {
    scope.launch {
        modalBottomSheetState.hide()
    }
}
