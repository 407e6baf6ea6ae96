/*
 * Wraps a refresh of the entrust-history paging items in a plain no-argument function value, so
 * calling it asks Paging to reload the list.
 */
package com.priretia.main.contract.history

import androidx.paging.compose.LazyPagingItems
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

internal class EntrustHistoryRefresh(
    private val entrustHistory: LazyPagingItems<ContractEntrustOrderEntity>,

) : () -> Unit {
    override fun invoke() {
        entrustHistory.refresh()
    }
}
