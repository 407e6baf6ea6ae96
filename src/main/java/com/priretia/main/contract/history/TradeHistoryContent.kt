/*
 * Shows paged trade history in a full-size LazyColumn, one TradeHistoryItemScream per loaded
 * entry, formatted with the view model's unitManager. A final item toggles on an empty count, and
 * while append is Loading the view model is asked for more data.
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
import com.priretia.main.contract.TradeHistoryItemEntity

internal class TradeHistoryContent(
    val tradeHistory: LazyPagingItems<TradeHistoryItemEntity>,
    val activity: ContractHistoryActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(
                count = tradeHistory.itemCount,
                key = { index ->
                    index.toString()
                }
            ) { index ->
                val tradeHistoryEntity = tradeHistory[index]
                // Unloaded paging slots come back null and draw nothing until their entry arrives.
                tradeHistoryEntity?.let {
                    TradeHistoryItemScream(
                        tradeHistoryEntity, activity.viewModel.unitManager
                    )
                }

            }
            item {
                // Shown only when itemCount is 0, i.e. nothing is loaded yet or the source is
                // empty.
                AnimatedVisibility(
                    visible = tradeHistory.itemCount == 0,
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                ) {

                }
            }
            // Reaching the appending state triggers loading of the next page
            if (tradeHistory.loadState.append is LoadState.Loading) {
                // Repeats on each rebuild while append is Loading; 3 marks this trade list, where
                // positions pass 2.
                activity.viewModel.loadNextData(3)
            }
        }

    }

}
