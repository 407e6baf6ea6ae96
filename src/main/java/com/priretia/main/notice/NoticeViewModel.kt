/*
 * Exposes notice counts, a new-message signal and a paged message list to Compose, all fed by
 * MessageService. Construction attaches observers to the service's count and new-message streams,
 * then switches the service subscription on and starts receiving messages; onCleared undoes these
 * steps. The Pager builds a new MessagePagingDataSource from the current messageType and
 * messageState whenever paging needs a source, and stores it in pagingDataSource so
 * loadNextMessage can drive it directly. To change the filter, set those fields before the next
 * source is created.
 */
package com.priretia.main.notice

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.priretia.main.R
import com.priretia.main.notice.NoticeModule.MessageState
import com.priretia.main.notice.NoticeModule.MessageType
import com.priretia.mvvmhabit.entity.MessageData
import com.priretia.mvvmhabit.game.store.CommonResponse

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import me.goldze.mvvmhabit.base.subscribeIO

class NoticeViewModel(private val service: MessageService): ViewModel() {

    val tabNames: List<Int> = listOf(
        R.string.all,
        R.string.perform_recommond,
        R.string.trade_news,
        R.string.finance_new,
        R.string.system_news
    )

    /**
     * Holds the time of the latest arrival rather than a flag, so every arrival changes the value
     * and triggers recomposition even when several come in a row; 0 means none yet.
     */
    var isNewMessageComing:Long by mutableLongStateOf(0L)
        private set

    /**
     * One counter per tab, in the same order as tabNames; a missing field in the service's count
     * becomes 0.
     */
    var noticeCounts:List<Int> by mutableStateOf(listOf(0, 0, 0, 0, 0))
        private set

    /**
     * Null means no state filter; read only when a new paging source is created, so changing it
     * alone does not affect the current list.
     */
    var messageState: MessageState? = null

    var messageType: MessageType = MessageType.ALL

    /**
     * Assigned by the pager's factory, so calling loadNextMessage before the first source exists
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var pagingDataSource: MessagePagingDataSource

    private val disposables = CompositeDisposable()

    init {
        disposables.add(
            service
                .noticeCountObservable
                .subscribeIO {
                    noticeCounts = listOf<Int>(
                        it.all?:0,
                        it.msgPlatform?:0,
                        it.msgTrade?:0,
                        it.msgFinance?:0,
                        it.msgSys?:0
                    )
                }
        )
        disposables.add(
            service
                .newMessageComingObservable
                .subscribeIO {
                    if (it) {
                        isNewMessageComing = System.currentTimeMillis()
                    }
                }
        )
        service.subscribe(true)
        service.initMessageReceive()
    }

    /**
     * The first load asks for 1 item and later pages ask for 20 each, and a further page is
     * requested once the user is within 20 items of the end.
     */
    private val pageConfig: PagingConfig =
        PagingConfig(pageSize = 20, prefetchDistance = 20, initialLoadSize = 1)

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so collectors that return after a
     * configuration change reuse them instead of reloading.
     */
    private val messagePagingDataSource: Flow<PagingData<MessageData>> = Pager(
        config = pageConfig,
        pagingSourceFactory = {
            pagingDataSource = MessagePagingDataSource(
                service,
                messageType,
                messageState,
            )
            pagingDataSource
        },
    ).flow.cachedIn(viewModelScope)

    fun refreshNoticeCount(){
        service.getNoticeCount()
    }

    fun clickLink(id:String){
        service.uploadClickLink(id)
    }

    fun getMessagePagingDataSource():Flow<PagingData<MessageData>>{
        return messagePagingDataSource
    }

    fun loadNextMessage(){
        viewModelScope.launch {
            // Launched in viewModelScope, so the load is cancelled if the model is cleared first.
            pagingDataSource.loadNextPage()
        }
    }

    suspend fun updateMessageState(id: String): CommonResponse<Any> {
        return service.updateMessageState(id)
    }

    suspend fun allReedMessage(): CommonResponse<Any> {
        // ALL becomes null, meaning no type filter; any other type sends its enum ordinal, so the
        // constant at index 2 of MessageType sends 2.
        val messageType = if (this.messageType == MessageType.ALL) {
            null
        } else {
            this.messageType.ordinal
        }
        return service.allReedMessage(messageType)
    }

    override fun onCleared() {
        // Disposing the observers first stops their callbacks from writing state into a model that
        // is being torn down.
        disposables.clear()
        service.stop()
        service.subscribe(false)
    }
}
