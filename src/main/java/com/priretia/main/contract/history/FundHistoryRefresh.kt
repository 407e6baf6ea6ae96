/*
 * Exposes a reload of the fund-history paging items as a plain function value for callers that
 * take a no-argument callback.
 */
package com.priretia.main.contract.history

import androidx.paging.compose.LazyPagingItems
import com.priretia.main.contract.FundHistoryItemEntity

internal class FundHistoryRefresh(
    private val fundHistory: LazyPagingItems<FundHistoryItemEntity>,

) : () -> Unit {
    override fun invoke() {
        fundHistory.refresh()
    }
}
