/*
 * Wraps a paging list's refresh as a reusable no-argument callback object.
 */
package com.priretia.main.contract.history

import androidx.paging.compose.LazyPagingItems

import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

class CurrentOrderRefresh(private val orders: LazyPagingItems<ContractEntrustOrderEntity>) : () -> Unit {
    override fun invoke() {
        orders.refresh()
    }
}
