/*
 * Feeds trade history for a coin market and time range to Paging 3, one numbered page at a time. A
 * load fetches the page, then waits on the channel before returning it, so only page 1 goes ahead
 * unprompted and later appends stay pending until loadNextPage() signals.
 */
package com.priretia.main.contract.history

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.priretia.main.contract.TradeHistoryItemEntity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

class TradeHistoryPagingDataSource(val service: ContractHistoryService, val coinMarket: String?,
                                   val startTime: Long?, val endTime: Long?)
    : PagingSource<Int, TradeHistoryItemEntity>() {

    // Each load waits for a signal here; the first page signals itself, later pages wait for loadNextPage()
    private val channel = Channel<Unit>(6, BufferOverflow.DROP_LATEST)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TradeHistoryItemEntity> {
        return try {
            val currentPage = params.key ?: 1
            if (currentPage == 1) {
                loadNextPage()
            }
            // Start and end are divided by 1000 before the call. Bounds that are left out are
            // passed as null.
            val matchingTradesPage = service.tradeHistory(coinMarket, currentPage, startTime?.div(1000), endTime?.div(1000))
            channel.receive()
            // nextKey is given while currentPage < pages, so the last page ends the list.
            LoadResult.Page(
                data = matchingTradesPage?.records ?: listOf(),
                prevKey = null,
                nextKey = if (currentPage < (matchingTradesPage?.pages ?: 1)) currentPage.inc() else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    suspend fun loadNextPage() {
        // Because of the six-slot DROP_LATEST buffer, calling this ahead of loads lets up to that
        // many waiting pages through in turn.
        channel.send(Unit)
    }

    override fun getRefreshKey(state: PagingState<Int, TradeHistoryItemEntity>): Int? {
        return null
    }
}
