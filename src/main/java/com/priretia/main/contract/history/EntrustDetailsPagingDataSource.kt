/*
 * Loads entrust detail records for one entrust number page by page for Paging, holding each load
 * until a signal arrives on the channel.
 */
package com.priretia.main.contract.history

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.priretia.main.contract.ContractEntrustRecordEntity

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

class EntrustDetailsPagingDataSource(
    val service: ContractHistoryService,
    val entrustNo: String?
) : PagingSource<Int, ContractEntrustRecordEntity>() {

    // Each load waits for a signal sent through loadNextPage; the first page signals itself.
    private val channel = Channel<Unit>(6, BufferOverflow.DROP_LATEST)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ContractEntrustRecordEntity> {
        return try {
            val pageNumber = params.key ?: 1
            if (pageNumber == 1) loadNextPage()
            val response = service.entrustDetail(
                entrustNo,
                pageNumber)
            // Suspends after the fetch until a signal is buffered, so pages after the first wait
            // for a loadNextPage call.
            channel.receive()
            // Keys are 1-based pages, forward only; with pages = 3, page 2 gives nextKey 3 and
            // page 3 gives null.
            LoadResult.Page(
                data = response?.records ?: emptyList(),
                prevKey = null,
                nextKey = if (pageNumber < (response?.pages ?: 1)) pageNumber + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Never suspends; signals beyond six buffered are dropped.
     */
    suspend fun loadNextPage() {
        channel.send(Unit)
    }

    /**
     * A null key makes refresh restart from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ContractEntrustRecordEntity>): Int? = null
}
