package com.priretia.main.contract.history

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

import com.priretia.main.contract.FundHistoryItemEntity

/**
 * Fills the screen with fund history rows; ContractHistoryActivityFundHistory21 builds the row
 * content from the same paged items.
 */
class ContractHistoryActivityFundHistory2(
    private val fundHistory: LazyPagingItems<FundHistoryItemEntity>,
    private val activity: ContractHistoryActivity,
) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            content = ContractHistoryActivityFundHistory21(fundHistory, activity),
        )
    }
}
