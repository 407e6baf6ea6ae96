package com.priretia.main.contract.history

import androidx.paging.compose.LazyPagingItems

import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

class HistoryProfitLossOrderItemKey(
    private val profitLossOrders: LazyPagingItems<ContractEntrustOrderEntity>,
) : Function1<Int, Any> {
    // Item key: order id, else entrust number, else the list position
    override fun invoke(index: Int): Any {
        // Keys must be unique within the list; a slot that is still null falls back to its index
        // key.
        return profitLossOrders[index]?.id?.let { "id_$it" }
            ?: profitLossOrders[index]?.entrustNo?.let { "no_$it" }
            ?: "index_$index"
    }
}
