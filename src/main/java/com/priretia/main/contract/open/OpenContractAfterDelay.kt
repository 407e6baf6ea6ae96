/*
 * Waits 500 ms, then on the main thread opens the contract, but only if the answers checked
 * Correct and clicking is enabled.
 */
package com.priretia.main.contract.open

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OpenContractActivity.openContractAfterDelay() {
    kotlinx.coroutines.delay(500)
    withContext(Dispatchers.Main) {
        if (viewModel.checkAnswerResult == CheckAnswerUiState.Correct) {
            if (viewModel.isClickEnable) {
                viewModel.openContract()
            }
        }
    }
}
