package com.priretia.main.contract.history

import androidx.paging.compose.LazyPagingItems

import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

class CurrentOrderItemKey(private val orders: LazyPagingItems<ContractEntrustOrderEntity>) : (Int) -> Any {

    /**
     * Uses entrustNo, then id, then position, each with its own prefix, so entrustNo 123 keys as
     * "no_123". An unloaded slot keys by index until its item arrives.
     */
    override fun invoke(index: Int) = orders[index]?.entrustNo?.let { "no_$it" } ?: orders[index]?.id?.let { "id_$it" } ?: "index_$index"
}
