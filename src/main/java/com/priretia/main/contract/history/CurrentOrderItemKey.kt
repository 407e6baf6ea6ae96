package com.priretia.main.contract.history

import androidx.paging.compose.LazyPagingItems

import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

class CurrentOrderItemKey(private val orders: LazyPagingItems<ContractEntrustOrderEntity>) : (Int) -> Any {

    /**
     * Uses entrustNo, then id, then position, so entrustNo 123 keys as "123". An unloaded slot
     * keys by index until its item arrives.
     */
    override fun invoke(index: Int) = orders[index]?.entrustNo?.toString() ?: orders[index]?.id?.toString() ?: index.toString()
}
