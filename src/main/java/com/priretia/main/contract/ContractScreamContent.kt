/*
 * Hosts the fragment's OperateScream content with a touch listener that toggles the shared
 * scroll-enabled state.
 */
package com.priretia.main.contract

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class ContractScreamContent(
    private val fragment: ContractFragment,
    private val userScrollEnabled: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Remembered so that recompositions reuse one listener instance.
        val block = remember {
            ContractTouchListener(userScrollEnabled)
        }
        fragment.OperateScream(block)
    }
}
