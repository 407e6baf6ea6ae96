package com.priretia.main.contract.history

import androidx.paging.compose.LazyPagingItems
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

/**
 * Given to cancelSingleContractOrder as its callback to reload the current-order list.
 */
class CurrentOrderCancelRefreshAction(private val orders: LazyPagingItems<ContractEntrustOrderEntity>) : Function0<Unit> {
    override fun invoke() {
        orders.refresh()
    }
}
