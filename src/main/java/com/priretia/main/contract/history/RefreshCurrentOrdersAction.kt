/*
 * Refreshes the current orders tab by choosing between its two paged lists. The choice depends on
 * the entrust type the view model holds when the action is invoked, so a type changed after
 * construction is still honoured.
 */
package com.priretia.main.contract.history

import androidx.paging.compose.LazyPagingItems
import com.priretia.main.contract.EntrustOrder
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

internal class RefreshCurrentOrdersAction(
        private val activity: ContractHistoryActivity,
        private val profitLossOrders: LazyPagingItems<ContractEntrustOrderEntity>,
        private val orders: LazyPagingItems<ContractEntrustOrderEntity>,
) : () -> Unit {
    override fun invoke() {
        // ProfitLoss selects profitLossOrders. Any other value, including null, refreshes the
        // regular orders list.
        if (activity.viewModel.entrustTypeCurrentEntrust == EntrustOrder.ProfitLoss) {
            profitLossOrders.refresh()
        } else {
            orders.refresh()
        }
    }
}
