/*
 * Reloads the paged order list when invoked; the profit-loss cancel action passes it to the view
 * model.
 */
package com.priretia.main.contract.history

import androidx.paging.compose.LazyPagingItems
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

class ProfitLossOrderCancelRefreshAction(private val orders: LazyPagingItems<ContractEntrustOrderEntity>) : Function0<Unit> {
    override fun invoke() {
        orders.refresh()
    }
}
