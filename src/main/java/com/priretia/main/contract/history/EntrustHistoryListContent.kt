/*
 * Shows the paged entrust-order history as a Compose column, drawing each loaded order with
 * EntrustHistoryScream and opening ContractOrderDetailActivity when an item is clicked. After the
 * rows, a trailing item fades in EmptyScream when the list has no items, so the empty state
 * scrolls with the list. While Paging reports an append load in progress, the content also asks
 * the view model for more data with the argument 1.
 */
package com.priretia.main.contract.history

import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

internal class EntrustHistoryListContent(
    private val entrustHistory: LazyPagingItems<ContractEntrustOrderEntity>,
    private val activity: ContractHistoryActivity,

) : @Composable () -> Unit {
    @Composable
    override fun invoke() {

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
        ) {

            items(
                count = entrustHistory.itemCount,
                key = {
                    entrustHistory[it]?.let {
                        // Keys carry a prefix naming their source. For example, entrustNo 5 gives
                        // "no_5", id 5 gives "id_5" and an unloaded row at index 5 gives
                        // "index_5", so keys of different kinds never share the same text.
                        it.entrustNo?.let { no -> "no_$no" } ?: it.id?.let { id -> "id_$id" }
                    } ?: "index_$it"
                }
            ) { index ->
                entrustHistory[index]?.let {
                     EntrustHistoryScream(
                        item = it,
                        unitManager = activity.viewModel.unitManager,
                        onItemClick = {
                            activity.startActivity(
                                Intent(activity, ContractOrderDetailActivity::class.java)
                                    .putExtra("contract_order_detail", it)
                            )
                        },
                    )
                }
            }
            item {
                AnimatedVisibility(
                    visible = entrustHistory.itemCount == 0,
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                ) {
                    EmptyScream()
                }
            }
            // Request the next page while the list is appending
            if (entrustHistory.loadState.append is LoadState.Loading) {
                activity.viewModel.loadNextData(1)
            }
        }
    }
}
