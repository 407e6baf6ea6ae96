/*
 * Refreshes one of the current orders tab's two paged lists. The entrust type in the view model is
 * read at each call, so the list matches the latest selection rather than the one at construction.
 */
package com.priretia.main.contract.history

import androidx.paging.compose.LazyPagingItems
import com.priretia.main.contract.EntrustOrder
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

internal class RefreshCurrentOrdersActionTwo(
        private val activity: ContractHistoryActivity,
        private val profitLossOrders: LazyPagingItems<ContractEntrustOrderEntity>,
        private val orders: LazyPagingItems<ContractEntrustOrderEntity>,
) : () -> Unit {
    override fun invoke() {
        // Only ProfitLoss refreshes profitLossOrders. Every other value, null included, refreshes
        // orders.
        if (activity.viewModel.entrustTypeCurrentEntrust == EntrustOrder.ProfitLoss) {
            profitLossOrders.refresh()
        } else {
            orders.refresh()
        }
    }
}
