/*
 * Owns two WsManager sockets, one for spot and one for contract, builds both on shared TLS and
 * proxy settings, and keeps a topic map for each so subscriptions can be replayed when a socket
 * opens. Callers use keepWsAlive to create or revive both sockets, then sendMessage or
 * sendContractMessage to subscribe or unsubscribe, which records the entity in the matching map.
 * The status listeners pass incoming frames to resolveMessage, which answers server pings with
 * pongs and otherwise turns the payload into a typed entity by topic and posts it on RxBus or
 * EventBus. printToLogPopWindow mirrors traffic into a floating debug window when test mode is on.
 */
package com.priretia.mvvmhabit.game.store.wsmanager

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.priretia.mvvmhabit.data.cache.DataCacheManager
import com.priretia.mvvmhabit.entity.ContractDepthEntity
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.entity.DepthDataWrapperEntity
import com.priretia.mvvmhabit.entity.DepthEntity
import com.priretia.mvvmhabit.entity.DownStatusEntity
import com.priretia.mvvmhabit.entity.KLineWrapperEntity
import com.priretia.mvvmhabit.entity.MarketTradeEntity
import com.priretia.mvvmhabit.entity.NewMessageEvent
import com.priretia.mvvmhabit.entity.NoticeEntity
import com.priretia.mvvmhabit.entity.OtcChatRecordsEntity
import com.priretia.mvvmhabit.entity.PongEntity
import com.priretia.mvvmhabit.entity.ProfitLossOrderEvent
import com.priretia.mvvmhabit.entity.RefreshOrdersEvent
import com.priretia.mvvmhabit.entity.SignMarketPriceEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.entity.UpdateEntity
import com.priretia.mvvmhabit.entity.UserEntrustListEntity
import com.priretia.mvvmhabit.entity.WsBaseEntity
import com.priretia.mvvmhabit.entity.WsSbTpEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.NPC
import com.priretia.mvvmhabit.game.store.wsmanager.listener.WsResultListener
import com.priretia.mvvmhabit.utils.BaseUrlInterceptor
import com.priretia.mvvmhabit.utils.HourMinuteSecondFormat
import com.priretia.mvvmhabit.utils.FunctionScope
import com.priretia.mvvmhabit.webscoket.AppWsHelper
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import com.yhao.floatwindow.FloatWindow
import java.io.StringReader
import java.net.Proxy
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.Pair
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.KLog
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus

object WsManagerHelper {
    private const val TAG = "WsManagerHelper"
    private const val CONTRACT_TAG = "Contract_WsManager"
    /**
     * Volatile because keepWsAlive and the create methods replace these references while listener
     * callbacks may read them from other threads, so the next reader sees a replacement.
     */
    @Volatile
    var mWsManager: WsManager?=null
    @Volatile
    var contractWsManager: WsManager?=null

    /**
     * Has no replay and 64 extra buffer slots. Collectors only get values emitted after they start
     * collecting, and emit suspends once 64 values are waiting for a slow collector.
     */
    private val _messageFlow = MutableSharedFlow<Pair<String, String>>(replay = 0, extraBufferCapacity = 64)
    val messageFlow: SharedFlow<Pair<String, String>>
        get() = _messageFlow

    var subscribeTopicMap = ConcurrentHashMap<String, WsSbTpEntity<*>>()

    /**
     * Spot topics keyed by topic string. sendMessage adds and removes entries, and
     * SpotWsStatusListener sends every value again when the spot socket opens.
     */
    var otherSubscribeTopicMap = ConcurrentHashMap<String, WsSbTpEntity<*>>()

    /**
     * Contract counterpart, maintained by sendContractMessage and replayed by
     * ContractWsStatusListener on open.
     */
    var contractSubscribeTopicMap = ConcurrentHashMap<String, WsSbTpEntity<*>>()

    @Volatile private var gson = Gson()

    /**
     * Used as OkHttp's pingInterval. Zero turns off client-initiated pings, so the only heartbeat
     * handled here is the server ping answered in resolveMessage.
     */
    private const val HEART_INTERVAL = 0
    private const val CONNECT_TIME_OUT = 30

    /**
     * Debug builds pass null, which makes OkHttp fall back to the system proxy selector. Release
     * builds force a direct connection with NO_PROXY.
     */
    private val proxy: Proxy? =
        if (AppUtils.isAppDebug()) null else Proxy.NO_PROXY

    // Platform default trust managers, so server certificates are verified
    private val trustManagers: Array<TrustManager> =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
            init(null as KeyStore?)
        }.trustManagers

    /**
     * Built once from the default trust managers above and shared by every client that either
     * create method builds.
     */
    val sslContext: SSLContext = SSLContext.getInstance("SSL").apply {
        init(null, trustManagers, SecureRandom())
    }

    /**
     * Only the first forceInit value is read. Each socket is rebuilt when forced or when none
     * exists; otherwise a disconnected socket is only reconnected. Example: keepWsAlive(ctx) with
     * a dropped spot socket calls startConnect, while keepWsAlive(ctx, true) unsubscribes the old
     * socket's topics, stops it and builds a new one. Spot and contract follow the same rule
     * independently.
     */
    @JvmStatic
    fun keepWsAlive(context: Context, vararg forceInit: Boolean) {
        if (forceInit.isNotEmpty() && forceInit[0] || mWsManager == null) {
            if (mWsManager != null) {
                // Passing true keeps the topics in otherSubscribeTopicMap while the old socket is
                // stopped, so the new socket's onOpen replays them.
                unsubAll(true)
            }
            // The application context is passed on, so an Activity given as context is not kept by
            // the manager.
            mWsManager = createWsManager(context.applicationContext, true)
        } else {
            if (mWsManager?.isWsConnected() == false) {
                mWsManager?.startConnect()
            }
        }

        if (forceInit.isNotEmpty() && forceInit[0] || contractWsManager == null) {
            if (contractWsManager != null) {
                unsubContractAll(true)
            }
            contractWsManager = createWsContractManager(context.applicationContext, true)
        } else {
            if (contractWsManager?.isWsConnected() == false) {
                contractWsManager?.startConnect()
            }
        }
    }

    /**
     * No WsResultListener is attached, so SpotWsStatusListener only logs and routes frames for
     * this socket.
     */
    fun createWsManager(context: Context, retryOnConnectionFailure: Boolean): WsManager? {
        KLog.d(TAG, "创建websocket连接->" + NPC.WS_URL)
        mWsManager = createWsManager(context, NPC.WS_URL, retryOnConnectionFailure, null)
        return mWsManager
    }

    fun createWsContractManager(context: Context, retryOnConnectionFailure: Boolean): WsManager? {
        KLog.d(CONTRACT_TAG, "创建websocket连接->" + NPC.WS_CONTRACT_URL)
        contractWsManager = createContractWsManager(context, NPC.WS_CONTRACT_URL, retryOnConnectionFailure, null)
        return contractWsManager
    }

    /**
     * The entity goes to AppWsHelper's spot channel first, even when this socket is missing or the
     * topic is empty. After that it is sent on mWsManager and recorded in otherSubscribeTopicMap
     * together with the send result.
     */
    @JvmStatic
    fun sendMessage(entity: WsSbTpEntity<*>, vararg notRemoveWhenUnsubSuccess: Boolean){
        AppWsHelper.getInstance().sendMessage(entity, AppWsHelper.WsType.SPOT)

        // Without a socket or a topic nothing is tracked, since the map is keyed by topic.
        if (mWsManager == null || TextUtils.isEmpty(entity.topic)) return
        // startConnect is not awaited. If the socket is still opening, the send below may report
        // false; that result is stored with the entity, and the onOpen replay sends the entity
        // again.
        if (mWsManager?.isWsConnected() == false) {
            mWsManager?.startConnect()
        }

        val topic: String = entity.topic
        val isSend: Boolean? = mWsManager?.sendMessage(gson.toJson(entity))
        // Stored before the unsub check below, so an unsub is recorded too and is then either
        // removed or kept.
        otherSubscribeTopicMap[topic] = entity.setSendMsgSuccess(isSend)
        Log.d("sendMessage", "sendMessage -> ${gson.toJson(entity)}")
        // Subscriptions to alpha-market-order are echoed to the debug window as subscription
        // entries.
        if ("alpha-market-order" == entity.topic) {
            printToLogPopWindow(gson.toJson(entity), true, false)
        }

        // By default an unsub removes the topic from the map. With notRemoveWhenUnsubSuccess true
        // the topic stays and the entity's command is set back to sub; unsubAll(true) relies on
        // this to keep topics for the next socket.
        if (!entity.isSub()) {
            if (notRemoveWhenUnsubSuccess.isEmpty() || !notRemoveWhenUnsubSuccess[0]) {
                otherSubscribeTopicMap.remove(entity.topic)
            } else {
                entity.setCmd("sub")
            }
        }
    }

    /**
     * Same steps as sendMessage, but uses AppWsHelper's contract channel, contractWsManager and
     * contractSubscribeTopicMap.
     */
    @JvmStatic
    fun sendContractMessage(entity: WsSbTpEntity<*>, vararg notRemoveWhenUnsubSuccess: Boolean) {
        AppWsHelper.getInstance().sendMessage(entity, AppWsHelper.WsType.CONTRACT)
        if (contractWsManager == null || TextUtils.isEmpty(entity.topic)) return
        if (contractWsManager?.isWsConnected() == false) {
            contractWsManager?.startConnect()
        }

        val topic: String = entity.topic
        val isSend: Boolean? = contractWsManager?.sendMessage(gson.toJson(entity))
        contractSubscribeTopicMap[topic] = entity.setSendMsgSuccess(isSend)
        Log.d(CONTRACT_TAG, "contract_sendMessage -> ${gson.toJson(entity)}")
        if ("alpha-market-order" == entity.topic) {
            printToLogPopWindow(gson.toJson(entity), true, false)
        }

        if (!entity.isSub()) {
            if (notRemoveWhenUnsubSuccess.isEmpty() || !notRemoveWhenUnsubSuccess[0]) {
                contractSubscribeTopicMap.remove(entity.topic)
            } else {
                entity.setCmd("sub")
            }
        }
    }

    /**
     * Sends unsub for every tracked spot topic and then closes the socket. If the map is empty it
     * only closes the socket.
     */
    fun unsubAll(notRemoveWhenUnsubSuccess: Boolean) {
        // With no spot socket the method returns at once: nothing is unsubscribed, stopped or
        // removed from the map.
        if (mWsManager == null) return

        // Each sendMessage call may put into or remove from this ConcurrentHashMap during the
        // loop. Its iterator tolerates that without throwing, and each unsub is also forwarded to
        // AppWsHelper.
        for ((_, wsSbTpEntity) in otherSubscribeTopicMap.entries) {
            wsSbTpEntity?.let {
                it.setCmd("unsub")
                sendMessage(it.refreshId(), notRemoveWhenUnsubSuccess)
            }
        }

        Log.d(TAG, "unsubAll stopConnect->$mWsManager")
        // The socket is stopped only after every unsub has been passed to sendMessage.
        mWsManager?.stopConnect()
    }

    /**
     * Contract counterpart of unsubAll.
     */
    fun unsubContractAll(notRemoveWhenUnsubSuccess: Boolean) {
        // With no contract socket the method returns before any unsub or stop.
        if (contractWsManager == null) return

        for ((_, wsSbTpEntity) in contractSubscribeTopicMap.entries) {
            wsSbTpEntity?.let {
                it.setCmd("unsub")
                sendContractMessage(it.refreshId(), notRemoveWhenUnsubSuccess)
            }
        }

        Log.d(CONTRACT_TAG, "unsubAll stopConnect->$contractWsManager")
        contractWsManager?.stopConnect()
    }

    /**
     * mWsManager is assigned before the listener is attached and the connection starts.
     * SpotWsStatusListener looks up WsManagerHelper.mWsManager on every callback, so it already
     * sees the new socket when onOpen replays topics. Each call builds a fresh OkHttpClient that
     * shares the TLS context, proxy choice and timeouts.
     */
    private fun createWsManager(
        context: Context, url: String, retryOnConnectionFailure: Boolean,
        wsResultListener: WsResultListener<*>?
    ): WsManager? {
        val sslSocketFactory = sslContext.socketFactory
        mWsManager = WsManager.Builder(context.applicationContext)
            .wsUrl(url)
            .needReconnect(true)
            .client(
                OkHttpClient().newBuilder()
                    .addInterceptor(BaseUrlInterceptor())
                    .pingInterval(HEART_INTERVAL.toLong(), TimeUnit.SECONDS)
                    .retryOnConnectionFailure(retryOnConnectionFailure)
                    .connectTimeout(CONNECT_TIME_OUT.toLong(), TimeUnit.SECONDS)
                    .sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)
                    .proxy(proxy)
                    .build()
            )
            .build()

        mWsManager?.setWsStatusListener(SpotWsStatusListener(wsResultListener))

        mWsManager?.startConnect()
        Log.d(TAG, "mWsManager.startConnect->$mWsManager")
        return mWsManager
    }

    /**
     * Mirrors createWsManager, assigning contractWsManager before connecting so
     * ContractWsStatusListener resolves the new socket on open.
     */
    private fun createContractWsManager(
        context: Context, url: String, retryOnConnectionFailure: Boolean,
        wsResultListener: WsResultListener<*>?
    ): WsManager? {
        val sslSocketFactory = sslContext.socketFactory
        contractWsManager = WsManager.Builder(context.applicationContext)
            .wsUrl(url)
            .needReconnect(true)
            .client(
                OkHttpClient().newBuilder()
                    .addInterceptor(BaseUrlInterceptor())
                    .pingInterval(HEART_INTERVAL.toLong(), TimeUnit.SECONDS)
                    .retryOnConnectionFailure(retryOnConnectionFailure)
                    .connectTimeout(CONNECT_TIME_OUT.toLong(), TimeUnit.SECONDS)
                    .sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)
                    .proxy(proxy)
                    .build()
            )
            .build()

        contractWsManager?.setWsStatusListener(ContractWsStatusListener(wsResultListener))

        contractWsManager?.startConnect()
        Log.d(CONTRACT_TAG, "contract mWsManager.startConnect->$contractWsManager")
        return contractWsManager
    }

    private val parser = JsonParser()

    /**
     * True only for a JSON object with a top-level ping key. Invalid JSON, arrays and primitives
     * return false instead of throwing. Example: {"ping":42} gives true, {"topic":"shipping"}
     * gives false.
     */
    private fun isPingMessage(text: String): Boolean {
        return try {
            val element = parser.parse(text)
            element.isJsonObject && element.asJsonObject.has("ping")
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Both status listeners call this with the socket that received the frame; the parameter
     * shadows the field of the same name, so a pong goes back on that same socket. Every other
     * frame is read as WsBaseEntity and matched to the first branch whose topic test passes, and
     * topics that match no branch are dropped.
     */
    internal fun resolveMessage(text: String, mWsManager: WsManager?, wsResultListener: WsResultListener<*>?) {
        Log.d("resolveMessage","resolveMessage->$text")
        try {
            // Heartbeat: answer a ping with a pong carrying the same value
            if (text.contains("ping") && mWsManager != null && isPingMessage(text)) {
                Log.d("resolveMessage","判定有ping")
                // The cheap contains check above skips the full parse for most frames. Here the
                // ping value is read as a long, so {"ping":42} produces PongEntity(42).
                val obj = parser.parse(text).asJsonObject
                val ping = obj.get("ping").asLong
                val s = Gson().toJson(PongEntity(ping))
                mWsManager.sendMessage(s)
                // Only the debug window's ping label is updated; nothing is appended to the log
                // text.
                printToLogPopWindow("", false, true)
            } else {
                val response = gson.fromJson(text, WsBaseEntity::class.java)
                // Frames whose responseCode is not the string "1", or that lack a topic or data,
                // are ignored without telling the listener.
                if (response == null || response.responseCode != "1" || response.topic == null || response.data == null) {
                    return
                }

                val topic = response.topic

                // data is turned back into JSON text so each branch can parse it into its own
                // entity type.
                val json = gson.toJson(response.data)

                // The contract ticker is excluded here and handled by its own equality branch
                // further down. Every other ticker topic also refreshes the cached ticker through
                // DataCacheManager.
                if (topic.startsWith("alpha-market-ticker") && "alpha-market-ticker-contract" != topic) {
                    Log.d("WsManager_alpha-market-ticker", "json$json")
                    val entity = gson.fromJson(json, TickersEntity::class.java)
                    RxBus.getDefault().post(entity)
                    DataCacheManager.refreshSingleTicker(entity)
                }
                //合约深度
                else if (topic.startsWith("alpha-market-depth-contract-") && topic.endsWith("-trade")) {
                    Log.d("initDepthWs", "json_$json")
                    val entity = Gson().fromJson(json, ContractDepthEntity::class.java)
                    RxBus.getDefault().post(entity)
                }
                //现货深度
                else if (topic.startsWith("alpha-market-depth-") && topic.endsWith("-trade")) {
                    Log.d("initDepthWs", "json_$json")
                    val entity = Gson().fromJson(json, DepthEntity::class.java)
                    RxBus.getDefault().post(entity)
                } //现货当前委托
                else if (NPC.DEAL_WS_CMD2 == response.topic) {
                    val entity = Gson().fromJson(json, UserEntrustListEntity::class.java)
                    RxBus.getDefault().post(entity)
                } else if (topic.startsWith("alpha-market-depth-") && topic.endsWith("-detail")) {
                    val entity = gson.fromJson(json, DepthEntity::class.java)
                    RxBus.getDefault().post(entity)
                } else if (topic.startsWith("alpha-market-trade-")) {
                    val marketTradeEntity = gson.fromJson(json, MarketTradeEntity::class.java)
                    RxBus.getDefault().post(marketTradeEntity)
                } else if (topic.startsWith("alpha-market-kline-") && !topic.startsWith("alpha-market-kline-scope-")) {
                    val klineWrapperEntity = KLineWrapperEntity(json)
                    RxBus.getDefault().post(klineWrapperEntity)
                } //公告
                else if ("alpha-user-center-announcement" == topic) {
                    val noticeEntity = gson.fromJson(json, NoticeEntity::class.java)
                    KLog.v("MainActivity", "alpha-user-center-announcement$json")
                    EventBus.getDefault().post(noticeEntity)
                } else if (topic.startsWith("alpha-market-depth-") && topic.endsWith("-paint")) {
                    val depthDataWrapperEntity = DepthDataWrapperEntity(json)
                    RxBus.getDefault().post(depthDataWrapperEntity)
                }
                //现货订单接受
                else if ("alpha-market-order" == topic) {
                    val entrustListEntity = gson.fromJson(json, UserEntrustListEntity::class.java)
                    RxBus.getDefault().post(entrustListEntity)
                    // Order pushes are also appended to the debug window, labelled with their
                    // topic.
                    printToLogPopWindow(json, false, false, topic)
                }
                //升级推送
                else if ("alpha-user-center-app-version-android" == topic) {
                    Log.d("app-version-android", "json_$json")
                    val updateEntity = gson.fromJson(json, UpdateEntity::class.java)
                    EventBus.getDefault().post(updateEntity)
                } //单个在线咨询
                else if ("alpha-user-center-chat" == topic) {
                    val chatRecordsEntity = gson.fromJson(json, OtcChatRecordsEntity::class.java)

                    Log.d("alpha-user-center-chat", "json_$json")
                    RxBus.getDefault().post(chatRecordsEntity)
                } //刷新C2C订单
                else if ("alpha-order-center-order-otc" == topic) {
                    Log.d("order-center-order-otc", "json_$json")
                    val refreshOrdersEvent = gson.fromJson(json, RefreshOrdersEvent::class.java)
                    RxBus.getDefault().post(refreshOrdersEvent)
                } else if ("alpha-order-center-order-otc-list" == topic) {
                    Log.d("myMessage_topic", "json_$json")
                    val refreshOrdersEvent = gson.fromJson(json, RefreshOrdersEvent::class.java)
                    RxBus.getDefault().post(refreshOrdersEvent)
                } //标记价格
                else if (topic.startsWith("usdt-marked-price-")) {
                    Log.d("MarketPrice", "json_$json")
                    val priceEntity = gson.fromJson(json, SignMarketPriceEntity::class.java)
                    RxBus.getDefault().post(priceEntity)
                    EventBus.getDefault().post(priceEntity) // the older futures screen's TP/SL sheet listens here
                } //合约持仓订单
                else if (topic.startsWith("account-user-usdt-contract-position")) {
                    val contractKeepPositionEntity = gson.fromJson(json, ContractKeepPositionEntity::class.java)
                    RxBus.getDefault().post(contractKeepPositionEntity)
                    EventBus.getDefault().post(contractKeepPositionEntity) // the older futures screen's position lists listen here
                    Log.d("contract_topic_booking_position", "json_$json")
                    printToLogPopWindow(json, false, false, topic)
                } else if ("alpha-market-order-contract" == topic) {
                    Log.d("contract_topic_booking_order", "json_$json")
                    val contractEntrustOrderEntity = gson.fromJson(json, ContractEntrustOrderEntity::class.java)
                    RxBus.getDefault().post(contractEntrustOrderEntity)
                    printToLogPopWindow(json, false, false, topic)
                } else if ("alpha-market-ticker-contract" == topic) {
                    Log.d("myMessage_topic_ticker", "json_$json")
                    val tickersEntity = gson.fromJson(json, TickersEntity::class.java)
                    RxBus.getDefault().post(tickersEntity)
                } else if (topic.startsWith("push-risk-level-status-")) { //强制平仓风险警告
                    Log.d("myMessage_topic_ticker", "json_$json")
                    val status = gson.fromJson(json, DownStatusEntity::class.java)
                    EventBus.getDefault().post(status)
                } else if ("alpha-user-center-msg-send" == topic) { //消息更新
                    // Only a flag event is posted; the payload is logged but not parsed.
                    RxBus.getDefault().post(NewMessageEvent(true))
                    Log.d("alpha-user-center-msg-send", "json_$json")
                } else if ("alpha-market-order-contract-stop" == topic) { //订单更新
                    RxBus.getDefault().post(ProfitLossOrderEvent(true))
                    Log.d("alpha-market-order-contract-stop", "json_$json")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            KLog.v("WsManagerHelper", "解析失败")
            wsResultListener?.onFailure("请求失败")
        }
    }

    /**
     * Collects every appended debug entry; the content view always shows the whole accumulated
     * text.
     */
    var logText = ""
    /**
     * Does nothing unless GM.IS_TEST_DATA_MODE_OPEN is set. With isPing true, only the ping_tv
     * label gets the current time and json is ignored. Otherwise one entry is appended to logText
     * and shown in content_tv; isSubContent picks the subscription prefix with a timestamp, and
     * the response prefix also includes the topic.
     */
    fun printToLogPopWindow(json: String, isSubContent: Boolean, isPing: Boolean, topic: String = "") {
        if (!GM.IS_TEST_DATA_MODE_OPEN) return
        if (!isPing) {
            val contentTV = FloatWindow.get().view.findViewWithTag<TextView>("content_tv")
            val now = HourMinuteSecondFormat.format(Date())
            val logStr =
                if (isSubContent) "订阅($now)->  $json\n\n" else "返回($topic $now)->  $json\n\n"
            logText += logStr
            contentTV.text = logText
        } else {
            val pingTV = FloatWindow.get().view.findViewWithTag<TextView>("ping_tv")
            pingTV.text = "ping:" + HourMinuteSecondFormat.format(Date())
        }
    }

    private fun parseResponse(txt: String) {
        val reader = JsonReader(StringReader(txt))
        reader.beginObject()

        while (reader.hasNext()) {
            val name = reader.nextName()
            when (name) {
                "ping" -> {
                    val ping = reader.nextLong()
                    Log.d(TAG, "parseResponse ping, send $ping")
                    mWsManager?.let {
                        it.sendMessage(Gson().toJson(PongEntity(ping)))
                    }
                    return
                }
                "topic" -> {
                    val topic = reader.nextString()
                    Log.d(TAG, "parseResponse topic: $topic, txt: $txt")
                    FunctionScope.launch {
                        _messageFlow.emit(topic to txt)
                    }
                }
                else -> {
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
    }
}
