/*
 * Loads position history for one coin market and time range into Paging 3, with page keys starting
 * at 1. Every load calls the service first and then waits on the channel, so the first page goes
 * through on its own signal while each later page waits for a loadNextPage() call.
 */
package com.priretia.main.contract.history

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.priretia.main.contract.PositionHistoryItemEntity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

class PositionPagingDataSource(val service: ContractHistoryService, val coinMarket: String?,
                               val startTime: Long?, val endTime: Long?)
    : PagingSource<Int, PositionHistoryItemEntity>() {

    // Each load waits for a signal here; the first page signals itself, later pages wait for loadNextPage()
    private val channel = Channel<Unit>(6, BufferOverflow.DROP_LATEST)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PositionHistoryItemEntity> {
        return try {
            val currentPage = params.key ?: 1
            if (currentPage == 1) {
                loadNextPage()
            }
            val matchingPositionPage = service.positionHistory(coinMarket, currentPage, startTime?.div(1000),
                                                               endTime?.div(1000))
            channel.receive()
            // A null response counts as pages = 1: no further page is then requested.
            LoadResult.Page(
                data = matchingPositionPage?.records ?: listOf(),
                prevKey = null,
                nextKey = if (currentPage < (matchingPositionPage?.pages ?: 1)) currentPage.inc() else null
            )
        } catch (e: Exception) {
            // Any exception from the service or from receive becomes an error result instead of a
            // page.
            LoadResult.Error(e)
        }
    }

    suspend fun loadNextPage() {
        channel.send(Unit)
    }

    /**
     * With no refresh key, a refresh passes a null key, which load treats as page 1 and signals by
     * itself.
     */
    override fun getRefreshKey(state: PagingState<Int, PositionHistoryItemEntity>): Int? {
        return null
    }
}
