/*
 * Loads pages of funding-rate records for one market from MarketContractService, numbering pages
 * from 1. Each load fetches its page, then suspends on a channel until a signal arrives. Page 1
 * sends its own signal; later pages wait for loadNextPage. getRefreshKey returns null, so a
 * refresh starts again at page 1.
 */
package com.priretia.main.markets

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.priretia.mvvmhabit.entity.ListResponseEntity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

class FundingRatePagingDataSource(val service: MarketContractService, val coinMarket: String? = "BTCUSDT") : PagingSource<Int, FundingRateEntity>(){
    // Each page load waits for a signal sent through loadNextPage()
    private val channel = Channel<Unit>(6, BufferOverflow.DROP_LATEST)

    override fun getRefreshKey(state: PagingState<Int, FundingRateEntity>): Int? =
        null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FundingRateEntity> {
        return try {
            val nextPage = params.key ?: 1
            // Page 1 signals itself, so the first load does not wait. Up to six unused signals are
            // buffered, and further sends are dropped rather than suspending.
            if (nextPage == 1) {
                loadNextPage()
            }

            val response: ListResponseEntity<FundingRateEntity>? = service.fundingRates(coinMarket ?: "", nextPage)
            channel.receive()
            // With pages = 3, page 3 yields no key. A null response counts as one page.
            val nextKey = if (nextPage < (response?.pages ?: 1)) nextPage + 1 else null

            LoadResult.Page(
                data = response?.records ?: listOf(),
                prevKey = null,
                nextKey = nextKey
            )
        } catch (ex: Exception) {
            // Any exception from the fetch or the wait becomes a load error.
            LoadResult.Error(ex)
        }
    }

    suspend fun loadNextPage() {
        channel.send(Unit)
    }
}
