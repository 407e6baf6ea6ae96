/*
 * Pages contract orders one step at a time. load fetches a page from
 * ContractHistoryService.contractOrders, then waits on a channel until loadNextPage sends a
 * signal, so the caller decides when each page after the first completes.
 */
package com.priretia.main.contract.history

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

class ContractOrdersPagingDataSource(val service: ContractHistoryService, val coinMarket: String?, var entrustOrder: Int?, val startTime: Long?, val endTime: Long?) : PagingSource<Int, ContractEntrustOrderEntity>() {


    /**
     * Holds up to 6 pending signals; send never suspends, and extra signals are dropped.
     */
    private val channel =  Channel<Unit>(6, BufferOverflow.DROP_LATEST)

     suspend fun loadNextPage() {
        channel.send(Unit)
    }


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ContractEntrustOrderEntity> {
        return try {
            val pageNum= params.key ?: 1
            // Each load waits for a loadNextPage() signal; the first page signals itself.
            if (pageNum == 1) {
                loadNextPage()
            }
            // Milliseconds become seconds, so 5000 becomes 5.
            val response  = service.contractOrders(coinMarket, entrustOrder, pageNum, startTime?.let { it / 1000 }, endTime?.let { it / 1000 })
            channel.receive()
            // With pages = 3, page 3 ends the list; a null response also ends it.
            LoadResult.Page(
                data = response?.records ?: emptyList(),
                prevKey = null, // Only paging forward.
                nextKey = if (pageNum < (response?.pages ?: 1)) pageNum + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ContractEntrustOrderEntity>): Int? {
        return null
    }
}
