package com.priretia.main.notice

import com.priretia.main.notice.NoticeModule.MessageState
import com.priretia.main.notice.NoticeModule.MessageType
import com.priretia.mvvmhabit.app.Injection
import com.priretia.mvvmhabit.entity.ListResponseEntity
import com.priretia.mvvmhabit.entity.MessageData
import com.priretia.mvvmhabit.entity.NewMessageEvent
import com.priretia.mvvmhabit.entity.NoticeCount
import com.priretia.mvvmhabit.entity.NoticeSettingConfigInfo
import com.priretia.mvvmhabit.entity.WsSbTpEntity
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.goldze.mvvmhabit.bus.RxBus

/**
 * The message centre's server calls (page, unread counts, read state, link clicks, notice
 * switches) and the user socket topic "alpha-user-center-msg-send" that announces a new message.
 * Results that several screens watch are handed out as observables.
 */
class MessageService {

    private val model get() = Injection.provideMyRepository()
    private val disposables = CompositeDisposable()

    // Counts and switches keep their latest value: a view model subscribes on an IO thread
    // (subscribeIO) and may do so after the answer to its first fetch has arrived.
    private val noticeCountSubject = BehaviorSubject.create<NoticeCount>()
    private val newMessageComingSubject = PublishSubject.create<Boolean>()
    private val settingConfigSubject = BehaviorSubject.create<NoticeSettingConfigInfo>()
    private val updateSettingConfigSubject = PublishSubject.create<Any>()

    /** Unread counts per kind, after each getNoticeCount. */
    val noticeCountObservable: Observable<NoticeCount> = noticeCountSubject

    /** true each time the socket announces a new message. */
    val newMessageComingObservable: Observable<Boolean> = newMessageComingSubject

    /** The user's notice switches, after each getSettingConfigInfo. */
    val settingConfigObservable: Observable<NoticeSettingConfigInfo> = settingConfigSubject

    /** Fires after a switch was saved. */
    val updateSettingConfigObservable: Observable<Any> = updateSettingConfigSubject

    /** Subscribes to (or leaves) the user's message topic. */
    fun subscribe(sub: Boolean) {
        WsManagerHelper.sendMessage(WsSbTpEntity(TOPIC, sub))
    }

    /** Listens for new-message events from the socket: counts are fetched again. */
    fun initMessageReceive() {
        disposables.add(RxBus.getDefault().toObservable(NewMessageEvent::class.java).subscribe({
            if (it.messageComing == true) {
                newMessageComingSubject.onNext(true)
                getNoticeCount()
            }
        }, { }))
    }

    fun getNoticeCount() {
        call(model.getUnReadCount(HashMap<String, Any>())) { it?.let(noticeCountSubject::onNext) }
    }

    fun uploadClickLink(id: String) {
        call(model.clickLink(hashMapOf<String, Any>("id" to id))) { getNoticeCount() }
    }

    /** One page of messages of a kind (null: all kinds) and read state (null: both). */
    suspend fun loadMessage(page: Int, type: MessageType?, read: MessageState?): ListResponseEntity<MessageData>? {
        val params = hashMapOf<String, Any>("pageNum" to page, "pageSize" to PAGE_SIZE)
        type?.let { params["msgType"] = serverType(it) }
        read?.let { params["readed"] = it.ordinal }
        val response = withContext(Dispatchers.IO) { model.messages(params).blockingFirst() }
        return if (response.success()) response.data else throw IllegalStateException(response.message)
    }

    suspend fun updateMessageState(id: String): CommonResponse<Any> = withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        model.updateMessageState(hashMapOf<String, Any>("id" to id, "readed" to MessageState.REED.ordinal))
            .blockingFirst() as CommonResponse<Any>
    }

    /** Marks all messages of a kind (its MessageType ordinal; null: all kinds) read. */
    suspend fun allReedMessage(type: Int?): CommonResponse<Any> = withContext(Dispatchers.IO) {
        val params = HashMap<String, Any>()
        type?.let { params["msgType"] = serverType(MessageType.values()[it]) }
        @Suppress("UNCHECKED_CAST")
        model.allReed(params).blockingFirst() as CommonResponse<Any>
    }

    fun getSettingConfigInfo() {
        call(model.getNoticeSetting(HashMap<String, Any>())) { it?.let(settingConfigSubject::onNext) }
    }

    fun settingConfig(type: NoticeSettingConfig, state: Int) {
        val key = when (type) {
            NoticeSettingConfig.Platform -> "msgPlatform"
            NoticeSettingConfig.Finance -> "msgFinance"
            NoticeSettingConfig.Trade -> "msgTrade"
            NoticeSettingConfig.System -> "msgSys"
        }
        call(model.updateNoticeSetting(hashMapOf<String, Any>(key to state))) { updateSettingConfigSubject.onNext(state) }
    }

    /** Drops the pending calls and the socket listener. */
    fun stop() {
        disposables.clear()
    }

    /** Results come on the main thread, where the screens' Compose state they set was made. */
    private fun <T> call(request: Observable<CommonResponse<T>>, onSuccess: (T?) -> Unit) {
        disposables.add(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            if (it.success()) onSuccess(it.data)
        }, { }))
    }

    companion object {
        const val TOPIC = "alpha-user-center-msg-send"
        const val PAGE_SIZE = 20

        /** The server's msgType: 1 platform, 2 system, 3 finance, 4 trade. */
        fun serverType(type: MessageType): Int = when (type) {
            MessageType.ALL -> 0
            MessageType.PLATFORM -> 1
            MessageType.SYSTEM -> 2
            MessageType.FINANCE -> 3
            MessageType.TRADE -> 4
        }
    }
}
