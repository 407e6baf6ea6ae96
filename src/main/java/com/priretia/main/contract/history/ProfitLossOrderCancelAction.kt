/*
 * Cancels one profit-loss order, given its id, through the activity's view model.
 */
package com.priretia.main.contract.history

import androidx.paging.compose.LazyPagingItems
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

class ProfitLossOrderCancelAction(private val activity: ContractHistoryActivity, private val orders: LazyPagingItems<ContractEntrustOrderEntity>) : Function1<String, Unit> {
    override fun invoke(id: String) {
        // The callback handed over refreshes the same paged list this action was built with.
        activity.viewModel.cancelSingleProfitLossOrder(id, ProfitLossOrderCancelRefreshAction(orders))
    }
}
