/*
 * Wraps a refresh of the paged profit/loss orders as a no-argument function that makes paging
 * reload the data from the start.
 */
package com.priretia.main.contract.history

import androidx.paging.compose.LazyPagingItems

import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

class HistoryProfitLossOrderRefresh(
    private val profitLossOrders: LazyPagingItems<ContractEntrustOrderEntity>,
) : Function0<Unit> {
    override fun invoke() {
        profitLossOrders.refresh()
    }
}
