/*
 * Triggers a reload of the wrapped paged order list each time it is invoked, passed as a
 * no-argument function.
 */
package com.priretia.main.contract.history

import androidx.paging.compose.LazyPagingItems
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

 class ProfitLossOrderRefreshAction(private val orders: LazyPagingItems<ContractEntrustOrderEntity>) : Function0<Unit> {
    override fun invoke() {
        orders.refresh()
    }
}
