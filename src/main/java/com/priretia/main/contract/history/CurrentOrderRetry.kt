/*
 * Handles retry by refreshing the whole current-orders paging list, not only the failed load.
 */
package com.priretia.main.contract.history

import androidx.paging.compose.LazyPagingItems

import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

class CurrentOrderRetry(private val orders: LazyPagingItems<ContractEntrustOrderEntity>) : () -> Unit {

    override fun invoke() {
        orders.refresh()
    }
}
