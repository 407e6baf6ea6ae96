/*
 * Exposes the trade history paging items' refresh as a plain callback, so the paged list can be
 * reloaded.
 */
package com.priretia.main.contract.history

import androidx.paging.compose.LazyPagingItems
import com.priretia.main.contract.TradeHistoryItemEntity

private class TradeHistoryRefresh(
    val tradeHistory: LazyPagingItems<TradeHistoryItemEntity>
): () -> Unit {
    override fun invoke() {
        tradeHistory.refresh()
    }
}
