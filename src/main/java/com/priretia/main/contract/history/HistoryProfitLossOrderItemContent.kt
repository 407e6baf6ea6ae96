/*
 * Draws one row of the profit/loss history list from the paged orders at the given index. Reading
 * an index through LazyPagingItems also tells paging which position is on screen, which can start
 * loading further pages.
 */
package com.priretia.main.contract.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

import com.priretia.main.contract.ProfitLossHistoryOrderItemScreen
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

class HistoryProfitLossOrderItemContent(
    private val profitLossOrders: LazyPagingItems<ContractEntrustOrderEntity>,
    private val activity: ContractHistoryActivity,
) : @Composable() ((LazyItemScope, Int) -> Unit) {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // A null entry is a placeholder that has not loaded yet, so nothing is drawn until its
        // data arrives.
        profitLossOrders[index]?.let {
            ProfitLossHistoryOrderItemScreen(
                item = it,
                unitManager = activity.viewModel.unitManager,
                onItemClick = OpenOrderDetailAction(activity)
            )
        }
    }
}
