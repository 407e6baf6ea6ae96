/*
 * Cancels one current contract order, given its id, through the activity's view model.
 */
package com.priretia.main.contract.history

import androidx.paging.compose.LazyPagingItems
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

 class CurrentOrderCancelAction(private val activity: ContractHistoryActivity, private val orders: LazyPagingItems<ContractEntrustOrderEntity>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Passes the view model an action that refreshes these paged orders whenever it is
        // invoked.
        activity.viewModel.cancelSingleContractOrder(it, CurrentOrderCancelRefreshAction(orders))
    }
}
