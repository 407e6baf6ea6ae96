/*
 * Shows the no-record placeholder for the profit/loss history list as one lazy-list item. The
 * placeholder animates in only while the paged orders report zero items, for example before any
 * page has loaded, and hides again once rows exist.
 */
package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

class HistoryProfitLossOrderEmptyItem(
    private val profitLossOrders: LazyPagingItems<ContractEntrustOrderEntity>,
) : @Composable() ((LazyItemScope) -> Unit) {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The item scope is not used here; visibility comes from the shared paging snapshot alone.
        AnimatedVisibility(
            visible = profitLossOrders.itemCount == 0,
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            content = historyProfitLossOrderNoRecordContent,
        )
    }
}
