package com.priretia.main.contract.history

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.paging.compose.LazyPagingItems

import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

/**
 * A full-size scrolling list of profit/loss history orders.
 * HistoryProfitLossOrderListItems supplies the rows, keys, empty state and load
 * trigger.
 */
class HistoryProfitLossOrderListContent(
    private val profitLossOrders: LazyPagingItems<ContractEntrustOrderEntity>,
    private val activity: ContractHistoryActivity,
) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            content = HistoryProfitLossOrderListItems(profitLossOrders, activity),
        )
    }
}
