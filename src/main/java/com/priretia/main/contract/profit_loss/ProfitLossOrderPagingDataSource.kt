/*
 * Pages profit-loss orders from ProfitLossService for Paging 3, filtered by market, status and
 * time range, converting each record into a ContractEntrustOrderEntity. Every load requests its
 * page, then waits for a signal on a buffered channel before returning it. Page 1 supplies its own
 * signal, while later pages wait until loadNextPage is called. Only forward keys are produced.
 */
package com.priretia.main.contract.profit_loss

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.priretia.main.contract.profitLoss2Order
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

private const val TAG = "ProfitLossOrderPagingDataSource"

class ProfitLossOrderPagingDataSource(
    val service: ProfitLossService,
    val coinMarket: String?,
    val status: Array<Int?>,
    val startTime: Long?,
    val endTime: Long?
) :
    PagingSource<Int, ContractEntrustOrderEntity>() {

    // Each page load waits for a signal sent through loadNextPage().
    private val channel: Channel<Unit> = Channel<Unit>(
        capacity = 6,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ContractEntrustOrderEntity> {
        return try {
            // Start refresh at page 1 if undefined.
            val pageNumber = params.key ?: 1
            // Sends the signal that the receive below takes, so the first page never waits on the
            // caller.
            if (pageNumber == 1) loadNextPage()

            val entity = service.profitLossPositionByPage(
                coinMarket,
                pageNumber,
                status,
                startTime?.div(1000),
                endTime?.div(1000)
            )

            // Suspends until a signal is buffered; up to six can queue, and sends beyond that are
            // dropped without suspending.
            channel.receive()

            val pages = entity?.pages ?: 1
            // With pages = 3, page 2 gives key 3 and page 3 gives null, which ends paging; a null
            // response counts as one page.
            val nextKey = if (pageNumber < pages) pageNumber + 1 else null

            val list = arrayListOf<ContractEntrustOrderEntity>()
            entity?.records?.let {
                list.addAll(it.map { record ->
                    profitLoss2Order(record)
                })
            }


            Log.d(TAG, "list: $list, record: $entity")

            LoadResult.Page(
                data = list,
                prevKey = null,
                // Unless we're on the DONE page, indicate that the next key is the current page + 1.
                nextKey = nextKey
            )
        } catch (e: Exception) {
            Log.d(TAG, "e: ${e.message}")
            // Any exception, including one from the service call, becomes an error result instead
            // of propagating.
            LoadResult.Error(e)
        }
    }

    suspend fun loadNextPage() {
        channel.send(Unit)
    }


    // return null to always invalidate on refresh
    override fun getRefreshKey(state: PagingState<Int, ContractEntrustOrderEntity>): Int? = null
}
