package com.priretia.main.contract.history

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

/**
 * Builds the LazyColumn body: one keyed row for each order, then a single unkeyed trailing item
 * for the empty state.
 */
class CurrentOrderListScope(
    private val orders: LazyPagingItems<ContractEntrustOrderEntity>,
    private val activity: ContractHistoryActivity
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        // LazyColumn needs unique keys, so CurrentOrderKey must never return the same key for two
        // indices.
        lazyColumn.items(
            count = orders.itemCount,
            key = CurrentOrderKey(orders),
            itemContent = composableLambdaInstance(-1649071659, true, CurrentOrderItemContent(orders, activity))
        )

        lazyColumn.item(
            contentType = null,
            key = null,
            content = composableLambdaInstance(1980302014, true, CurrentOrderEmptyContent(orders))
        )

        // Request the next page while an append load is in progress.
        if (orders.loadState.append is LoadState.Loading) {
            // This runs again each time the body is rebuilt while append stays Loading.
            activity.viewModel.loadNextData(0)
        }
    }
}
