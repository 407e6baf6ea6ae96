package com.priretia.main.contract.history

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

/**
 * Builds the profit/loss LazyColumn body: keyed rows for the orders, then one unkeyed item for the
 * empty state.
 */
class ProfitLossOrderListScope(
    private val orders: LazyPagingItems<ContractEntrustOrderEntity>,
    private val activity: ContractHistoryActivity
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        // LazyColumn requires unique keys, so ProfitLossOrderKey must give each index a distinct
        // value.
        lazyColumn.items(
            count = orders.itemCount,
            key = ProfitLossOrderKey(orders),
            itemContent = composableLambdaInstance(-212133444, true, ProfitLossOrderItemContent(orders, activity))
        )
        lazyColumn.item(
            contentType = null,
            key = null,
            content = composableLambdaInstance(988259173, true, ProfitLossOrderEmptyContent(orders))
            )
        // Request the next page while an append load is in progress.
        if (orders.loadState.append is LoadState.Loading) {
            // This repeats each time the body is rebuilt while append is still Loading.
            activity.viewModel.loadNextData(0)
        }
    }
}
