/*
 * Pages through history entrusts for one coin market, order type and time range into Paging 3,
 * with pages numbered from 1. Each load fetches its page, then holds the result until a channel
 * signal arrives, so pages after the first appear only when loadNextPage() is called.
 */
package com.priretia.main.contract.history

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.priretia.main.contract.HistoryOrderType
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

class HistoryEntrustsPagingDataSource(val service: ContractHistoryService, val coinMarket: String?,
                                      val orderType: HistoryOrderType?, val startTime: Long?, val endTime: Long?)
    : PagingSource<Int, ContractEntrustOrderEntity>() {

    // Each load waits for a signal here; the first page signals itself, later pages wait for loadNextPage()
    private val channel = Channel<Unit>(6, BufferOverflow.DROP_LATEST)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ContractEntrustOrderEntity> {
        return try {
            val currentPage = params.key ?: 1
            if (currentPage == 1) {
                loadNextPage()
            }
            val matchingEntrustsPage =
                service.historyEntrusts(coinMarket, currentPage, orderType?.type, startTime?.div(1000), endTime?.div(1000))
            // The request has already run by this point, so a late signal delays delivering the
            // page, not fetching it.
            channel.receive()
            // With pages = 3, page 2 yields nextKey 3; page 3 yields null. A null response
            // acts as one empty page.
            LoadResult.Page(
                data = matchingEntrustsPage?.records ?: listOf(),
                prevKey = null,
                nextKey = if (currentPage < (matchingEntrustsPage?.pages ?: 1)) currentPage.inc() else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * This never suspends. Up to six unconsumed signals are queued, and any further ones are
     * dropped.
     */
    suspend fun loadNextPage() {
        channel.send(Unit)
    }

    override fun getRefreshKey(state: PagingState<Int, ContractEntrustOrderEntity>): Int? {
        return null
    }
}
