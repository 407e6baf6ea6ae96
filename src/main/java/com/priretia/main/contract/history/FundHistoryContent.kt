/*
 * Shows the paged fund history as a Compose column of FundHistoryItemScream rows, followed by an
 * EmptyScream that fades in when the list has no items. While Paging reports an append load in
 * progress, it asks the view model for more data with the argument 4.
 */
package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.priretia.main.contract.FundHistoryItemEntity

internal class FundHistoryContent(
    private val fundHistory: LazyPagingItems<FundHistoryItemEntity>,
    private val activity: ContractHistoryActivity,

) : @Composable () -> Unit {
    @Composable
    override fun invoke() {

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
        ) {

            // Rows are keyed by position alone, so a key stays tied to its index rather than to
            // the record shown there, and placeholders need no special case.
            items(
                count = fundHistory.itemCount,
                key = {
                    it.toString()
                }
            ) { index ->
                fundHistory[index]?.let {
                    FundHistoryItemScream(
                        item = it,
                    )
                }
            }
            item {
                AnimatedVisibility(
                    visible = fundHistory.itemCount == 0,
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                ) {
                    EmptyScream()
                }
            }
            // Request the next page while the list is appending
            if (fundHistory.loadState.append is LoadState.Loading) {
                activity.viewModel.loadNextData(4)
            }
        }
    }
}
