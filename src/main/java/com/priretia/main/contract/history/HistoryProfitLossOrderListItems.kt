/*
 * Builds the profit/loss history list: one row for each paged order currently counted, keyed by
 * order id, entrust number or position, and then one extra item for the empty-state placeholder.
 */
package com.priretia.main.contract.history

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

class HistoryProfitLossOrderListItems(
    private val profitLossOrders: LazyPagingItems<ContractEntrustOrderEntity>,
    private val activity: ContractHistoryActivity,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(
            count = profitLossOrders.itemCount,
            key = HistoryProfitLossOrderItemKey(profitLossOrders),
            itemContent = { HistoryProfitLossOrderItemContent(profitLossOrders, activity)(this, it) }
        )
        // The empty item is always added after the rows, and it only becomes visible when the
        // count is zero.
        lazyListScope.`item` { HistoryProfitLossOrderEmptyItem(profitLossOrders)(this) }
        // Each time this builder runs while the append load state is Loading, the view model's
        // loadNextData is called with 1.
        if (profitLossOrders.loadState.append is LoadState.Loading) {
            activity.viewModel.loadNextData(1)
        }
    }
}
