/*
 * Pages message records from a MessageService for the Paging library, holding each page until a
 * signal arrives on an internal channel. load fetches a page and then suspends on the channel,
 * while loadNextPage sends one signal. The first page sends its own signal before fetching, so it
 * returns without outside help. Each later page waits until a caller invokes loadNextPage.
 */
package com.priretia.main.notice

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.priretia.main.notice.NoticeModule.MessageState
import com.priretia.main.notice.NoticeModule.MessageType
import com.priretia.mvvmhabit.entity.MessageData
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

class MessagePagingDataSource(
    val service: MessageService,
    val type: MessageType?,
    val read: MessageState?
) :
    PagingSource<Int, MessageData>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MessageData> {
        return try {
            // Start refresh at page 1 if undefined.
            val nextPageNumber = params.key ?: 1
            if (nextPageNumber == 1) {
                //第一次需要预加载
                loadNextPage()
            }
            val messageModel = service.loadMessage(
                page = nextPageNumber,
                type = if (type == MessageType.ALL) null else type,
                read = read
            )
            // 等待放行信号后再返回本页
            channel.receive()
            // With pages = 3, page 3 ends paging. A null model counts as one page.
            val nextKey =
                if (nextPageNumber < (messageModel?.pages ?: 1)) nextPageNumber + 1 else null
            LoadResult.Page(
                data = messageModel?.records ?: emptyList(),
                prevKey = null,
                nextKey = nextKey
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    /**
     * 发送一次信号，放行一次等待中的分页加载
     */
    suspend fun loadNextPage() {
        channel.send(Unit)
        Log.d("messageNotice", "channel.send: $channel")
    }

    /**
     * Buffers up to six signals; with DROP_LATEST, sends past that are dropped instead of
     * suspending, so loadNextPage never blocks.
     */
    private val channel = Channel<Unit>(6,BufferOverflow.DROP_LATEST)

    override fun getRefreshKey(state: PagingState<Int, MessageData>): Int? {
        // Returning null makes a refresh load with a null key, which starts again from page 1.
        return null
    }
}
