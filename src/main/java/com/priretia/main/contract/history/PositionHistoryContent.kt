/*
 * Shows paged position history in a full-size LazyColumn: one row per index, drawn by
 * PositionHistoryItemContent, then a trailing PositionHistoryEmptyItem. While the pager's append
 * state is Loading, it asks the view model for more data.
 */
package com.priretia.main.contract.history

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.priretia.main.contract.PositionHistoryItemEntity

internal class PositionHistoryContent(
    val positionHistory: LazyPagingItems<PositionHistoryItemEntity>,
    val activity: ContractHistoryActivity
): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(
                count = positionHistory.itemCount,
                key = { index ->
                    index.toString()
                },
                itemContent = { index -> PositionHistoryItemContent(positionHistory, activity)(this, index) }
            )
            item {
                // Appended after all rows, so it sits at the end even when the count is zero.
                PositionHistoryEmptyItem(positionHistory)(this)
            }
            // Reaching the appending state triggers loading of the next page
            if (positionHistory.loadState.append is LoadState.Loading) {
                // Runs whenever the list content is rebuilt, so it can fire more than once while
                // append stays Loading; this list passes 2, the trade list 3.
                activity.viewModel.loadNextData(2)
            }
        }
    }

}
