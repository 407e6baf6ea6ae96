/*
 * Loads fund history pages from ContractHistoryService for Paging, starting at page 1 and moving
 * forward only. After each request the load waits for a signal on a buffered channel: page 1 sends
 * its own through loadNextPage, while later pages finish only once loadNextPage is called again.
 */
package com.priretia.main.contract.history

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.priretia.main.contract.FundHistoryItemEntity
import com.priretia.main.contract.FundType
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

class FundHistoryPagingDataSource(
    val service: ContractHistoryService,
    val coinMarket: String?,
    val fundType: FundType?,
    val startTime: Long?,
    val endTime: Long?,
) :
    PagingSource<Int, FundHistoryItemEntity>() {
    /**
     * Null makes every refresh restart from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, FundHistoryItemEntity>): Int? {
        return null
    }
    /**
     * Holds up to 6 pending signals; any send beyond that is dropped instead of suspending.
     */
    private val channel = Channel<Unit>(6, BufferOverflow.DROP_LATEST)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FundHistoryItemEntity> {
        return try {
            val pageIndex = params.key ?: 1

            if (pageIndex == 1) {
                loadNextPage()
            }

            // The start and end times are integer-divided by 1000, so 5500 becomes 5.
            val response = service.fundHistory(coinMarket, pageIndex, fundType?.type, startTime?.div(1000), endTime?.div(1000))

            channel.receive()

            // A null response counts as one empty page; with pages = 3, page 3 gets no nextKey.
            val totalPages = response?.pages ?: 1

            // 确定是否有更多分页数据可加载
            val nextKey = if (pageIndex < totalPages) pageIndex + 1 else null
            val records = response?.records ?: emptyList()
            LoadResult.Page(
                data = records,
                prevKey = null, // 由于我们只从第一页开始，prevKey 始终为 null
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // Any exception thrown here, including one from the service, becomes an error result
            // for Paging.
            LoadResult.Error(e)
        }
    }

    // 触发数据源加载下一页
    suspend fun loadNextPage() {
        channel.send(Unit)
    }

}
