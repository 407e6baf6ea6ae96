/*
 * Renders the profit-loss positions as a full-size lazy column, with one row for each entry in the
 * view model's list and a single footer after them.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ProfitLossPositionsListContent(private val activity: ProfitLossPositionsActivity) {
    @Composable
    operator fun invoke() {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Only the list's size is used here, and each row is given the activity but not its
            // index.
            items(activity.viewModel.profitLossPositions.size) { ProfitLossPositionItemContent(activity)()}
            item { ProfitLossPositionFooterContent(activity)() }
        }
    }
}
