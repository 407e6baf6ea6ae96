/*
 * Main-screen ViewModel that passes message counts, scan-login results, coin configs and ordered
 * tickers to the UI through SingleLiveEvent fields exposed by getters. The constructor subscribes
 * to the message service's count and new-message streams, keeping both subscriptions in
 * disposables. It also starts a Timer that uploads cached net-speed info after 10 s and then every
 * 15 s. getMessageCount starts message receiving, onCleared disposes the subscriptions and stops
 * the service, and onDestroy cancels the timer. Results arrive on background threads, so each
 * LiveEvent update uses postValue.
 */
package com.priretia.main.viewmodel

import android.app.Application
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.galvavex.common.viewmodel.request
import com.priretia.main.R
import com.priretia.main.contract.ContractOperateService
import com.priretia.main.notice.MessageService
import com.priretia.mvvmhabit.data.CommonService
import com.priretia.mvvmhabit.data.MyRepository
import com.priretia.mvvmhabit.entity.CoinConfig
import com.priretia.mvvmhabit.entity.LoginScanType
import com.priretia.mvvmhabit.entity.ScanLoginFailedInfo
import com.priretia.mvvmhabit.entity.ScanLoginInfo
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseVM
import com.priretia.mvvmhabit.utils.DeviceUtils
import com.priretia.mvvmhabit.utils.getCoinTickers
import com.priretia.mvvmhabit.utils.setCoinConfigs
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.goldze.mvvmhabit.base.subscribeIO
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.SPUtils

class MainVm(application: Application, model: MyRepository) : BaseVM(application, model) {

    private val messageService = MessageService()
    private val contractService = ContractOperateService()

    private val coinDialogStatusLiveEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val directionDialogStatusLiveEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val priceTypeDialogStatusLiveEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val bookingTypeDialogStatusLiveEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val addSelfCoinLiveEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Set to false when a scan upload starts and back to true when the request ends, by response
     * or by error, so the scan action can be blocked while a request is in flight.
     */
    private val scanClickEnableLiveEvent = SingleLiveEvent<Boolean>()
    /**
     * Carries the server's ScanLoginInfo, with uuid and type overwritten by the values of the
     * request.
     */
    private val uploadLoginScanLiveEvent = SingleLiveEvent<ScanLoginInfo>()
    /**
     * Not posted for CancelLogin requests, so a failed cancel stays silent.
     */
    private val uploadLoginScanFailedLiveEvent = SingleLiveEvent<ScanLoginFailedInfo>()
    /**
     * Starts as false; the constructor posts false.
     */
    private val clickEnable = SingleLiveEvent<Boolean>()

    private val revocationClickEnable = SingleLiveEvent<Boolean>()

    private val isCurrentOrderClick = SingleLiveEvent<Boolean>()

    /**
     * Fed from the notice-count stream's all field; a null total posts nothing.
     */
    private val messageAllCountLiveData = SingleLiveEvent<Int>()
    private val messageRefreshLiveData = SingleLiveEvent<Boolean>()

    /**
     * Posted by requestNewUserActivityInfo, and always false when that request errors.
     */
    private val isShowNewUserGuide = SingleLiveEvent<Boolean>()

    /**
     * Holds tickers reordered by initCoinList.
     */
    private val coinEntityListLiveData = SingleLiveEvent<ArrayList<TickersEntity>>()


    /**
     * Holds the two message-service subscriptions made in init; onCleared clears them.
     */
    private val disposables = CompositeDisposable()

    //默认的买入或者卖出方向
    var buyOrSale = false

    //默认的价格类型
    var priceType = 0

    //控制ui颜色
    var backgroundColor = 0


    /**
     * Both backgrounds keep the ObservableInt default of 0 unless initActType receives actType 2,
     * which sets them to backgroundColor.
     */
    @JvmField
    var bgd1: ObservableInt = ObservableInt()

    @JvmField
    var bgd2: ObservableInt = ObservableInt()

    //每隔15s 上报一次网速日志
    private var logTimer: Timer? = null

    init {
        // Runs in the constructor, so backgroundColor is resolved before any initActType call
        // reads it.
        backgroundColor = getColor()
        clickEnable.postValue(false)
        disposables.add(messageService.noticeCountObservable.subscribeIO {
            it.all?.let {
                messageAllCountLiveData.postValue(it)
            }
        })
        disposables.add(messageService.newMessageComingObservable.subscribeIO {
            messageRefreshLiveData.postValue(it)
        })

        viewModelScope.launch(Dispatchers.IO) {
            //每隔15秒，上报一次网速日志
            if (logTimer == null) {
                logTimer = Timer()
            }
            // The TimerTask runs on the Timer's own thread, not in viewModelScope, so clearing the
            // scope does not stop it; only onDestroy cancels it. First run after 10000 ms, then
            // every 15000 ms.
            logTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // Uploads only when DeviceUtils reports cached data, sending it as a type 2
                    // log.
                    if (DeviceUtils.isCacheData()) {
                        val params = HashMap<String, Any>()
                        params["type"] = 2
                        params["content"] = DeviceUtils.getNetSpeedInfos()
                        // The empty error handler swallows upload failures. clearCache runs right
                        // after subscribing without waiting for the result, so data from a failed
                        // upload is dropped.
                        this@MainVm.model?.uploadMonitorLog(params)?.subscribeOn(Schedulers.io())
                            ?.subscribe({}, {})
                        //清空缓存
                        DeviceUtils.clearCache()
                    }
                }
            }, 10000, 15000)
        }
    }

    fun getMessageService(): MessageService {
        return messageService
    }

    fun getContractService(): ContractOperateService {
        return contractService
    }

    fun getCoinDialogStatusLiveEvent(): SingleLiveEvent<Boolean> {
        return coinDialogStatusLiveEvent
    }

    fun getDirectionDialogStatusLiveEvent(): SingleLiveEvent<Boolean> {
        return directionDialogStatusLiveEvent
    }

    fun getPriceTypeDialogStatusLiveEvent(): SingleLiveEvent<Boolean> {
        return priceTypeDialogStatusLiveEvent
    }

    fun getBookingTypeDialogStatusLiveEvent(): SingleLiveEvent<Boolean> {
        return bookingTypeDialogStatusLiveEvent
    }

    fun getAddSelfCoinLiveEvent(): SingleLiveEvent<Boolean> {
        return addSelfCoinLiveEvent
    }

    fun getScanClickEnableLiveEvent(): SingleLiveEvent<Boolean> {
        return scanClickEnableLiveEvent
    }

    fun getUploadLoginScanLiveEvent(): SingleLiveEvent<ScanLoginInfo> {
        return uploadLoginScanLiveEvent
    }

    fun getUploadLoginScanFailedLiveEvent(): SingleLiveEvent<ScanLoginFailedInfo> {
        return uploadLoginScanFailedLiveEvent
    }

    fun getClickEnable(): SingleLiveEvent<Boolean> {
        return clickEnable
    }

    fun getRevocationClickEnable(): SingleLiveEvent<Boolean> {
        return revocationClickEnable
    }

    fun isCurrentOrderClick(): SingleLiveEvent<Boolean> {
        return isCurrentOrderClick
    }

    fun getMessageAllCountLiveData(): SingleLiveEvent<Int> {
        return messageAllCountLiveData
    }

    fun getMessageRefreshLiveData(): SingleLiveEvent<Boolean> {
        return messageRefreshLiveData
    }

    fun isShowNewUserGuide(): SingleLiveEvent<Boolean> {
        return isShowNewUserGuide
    }

    fun getCoinEntityListLiveData(): SingleLiveEvent<ArrayList<TickersEntity>> {
        return coinEntityListLiveData
    }

    /**
     * 获取消息数量并开始接收消息
     */
    fun getMessageCount() {
        // Enables the subscription, fetches the current count, then starts receiving new messages.
        messageService.subscribe(true)
        messageService.getNoticeCount()
        messageService.initMessageReceive()
    }

    override fun initActType(actType: Int) {
        // actType 2 switches the defaults to buyOrSale true, priceType 1 and colored backgrounds;
        // other values leave these fields unchanged.
        setActType(actType)
        if (actType == 2) {
            buyOrSale = true
            priceType = 1
            bgd1.set(backgroundColor)
            bgd2.set(backgroundColor)
        }
    }

    /**
     * 获取ui颜色type
     *
     */
    private fun getColor(): Int {
        // THEME_TYPE 0 selects the gray drawable and any other stored value selects the stroke
        // layer.
        return if (SPUtils.getInstance().getInt("THEME_TYPE") == 0) {
            R.drawable.bg_gray_c4
        } else {
            R.drawable.layer_stroke_4c
        }
    }

    /**
     * 获取交易对信息
     */
    fun getCoinConfig() {
        // On a successful response the list is stored through setCoinConfigs. Unsuccessful
        // responses and errors leave previously stored configs in place.
        model?.coinConfig(setParams())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe({ response ->
                if (response.success()) {
                    response.data?.apply {
                        setCoinConfigs(this as ArrayList<CoinConfig>)
                    }
                }
            }, {

            })
    }

    fun uploadLoginScan(uuid: String, authType: Int) {
        // Disabled before the request is sent, and re-enabled in both the success and error
        // callbacks.
        scanClickEnableLiveEvent.postValue(false)
        model?.uploadScanInfo(
            setParams(
                "uuid", uuid,
                "token", GM.getToken(),
                "type", authType
            )
        )?.subscribeOn(Schedulers.io())
            ?.subscribe({ response ->
                if (response.success()) {
                    response.data?.apply {
                        // Writes the request's uuid and authType onto the returned data so
                        // observers can tell which scan and which action the result belongs to.
                        this.uuid = uuid
                        this.type = authType
                        uploadLoginScanLiveEvent.postValue(this)
                    }
                } else {
                    if (authType != LoginScanType.CancelLogin.ordinal) {
                        uploadLoginScanFailedLiveEvent.postValue(
                            ScanLoginFailedInfo(
                                response.code,
                                response.message
                            )
                        )
                    }
                }
                // Runs for both successful and unsuccessful responses; the error path below
                // re-enables the action separately.
                scanClickEnableLiveEvent.postValue(true)
            }, {
                if (authType != LoginScanType.CancelLogin.ordinal) {
                    // Thrown errors have no server code, so they are reported as 400 with the
                    // throwable's message.
                    uploadLoginScanFailedLiveEvent.postValue(ScanLoginFailedInfo(400, it.message))
                }
                scanClickEnableLiveEvent.postValue(true)
            })
    }


    override fun onCleared() {
        // Clears the subscriptions first, then stops the message service and unsubscribes it. The
        // log timer is cancelled in onDestroy instead.
        disposables.clear()
        messageService.stop()
        messageService.subscribe(false)
    }

    //查询是否满足大额奖励的条件
    fun requestNewUserActivityInfo() {
        viewModelScope.launch {
            // A missing response or field falls back to a reward of "500" and no alert. On error
            // the reward is reset to "500" and false is posted, but is_new_register_user keeps its
            // stored value.
            request({ CommonService.commonApi.getQueryNewUserActivityInfo(mapOf("alertController" to true)) },
                onComplete = { response ->
                    val maxRewardBig = response?.rewardBig ?: "500"
                    val isAlert = response?.isAlert ?: false
                    SPUtils.getInstance().put("max_reward_big", maxRewardBig)
                    SPUtils.getInstance().put("is_new_register_user", isAlert)
                    isShowNewUserGuide.postValue(isAlert)
                },
                onError = { code, message ->
                    SPUtils.getInstance().put("max_reward_big", "500")
                    isShowNewUserGuide.postValue(false)
                })
        }
    }

    //处理合约交易对的顺序
    fun initCoinList(entity: ArrayList<TickersEntity>) {
        viewModelScope.launch(Dispatchers.Main) {
            val mCoinList = withContext(Dispatchers.IO) {
                // Indexes tickers by coinMarket; when two tickers share a market, the later one
                // wins.
                val newCoinList = entity.associateBy { it.coinMarket }
                val finalListTickers = arrayListOf<TickersEntity>()
                val coinEntityTickers = getCoinTickers()
                // The order follows the stored coin tickers config: config entries with no
                // matching ticker are skipped, and tickers absent from the config are dropped. For
                // example, config [BTC, ETH, XRP] with tickers [ETH, BTC, DOGE] gives [BTC, ETH].
                // A null config gives an empty list.
                coinEntityTickers?.forEach { cfg ->
                    val t1 = newCoinList[cfg.coinMarket]
                    t1?.let {
                        finalListTickers.add(it)
                    }
                }
                finalListTickers
            }
            coinEntityListLiveData.postValue(mCoinList)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The only place the periodic log upload is stopped; nulling the field releases the
        // cancelled Timer.
        logTimer?.cancel()
        logTimer = null
    }
}
