/*
 * Backs the futures trading screen. It holds Compose state for the selected market, the order
 * form, the order-book depth, open orders, positions and account figures. Data comes in two ways.
 * REST calls through request/requestZip replace whole lists: getContractList, getCurrentOrder,
 * getCurrentPosition and getDepthData. Rx streams wired in initSubscribeEvent patch single orders,
 * positions, tickers and depth snapshots as they arrive. ContractModule.currentTickerCache and
 * publicContractData are shared state read by most methods and by the calculate helpers;
 * switchCoinMarket writes them first and then refresh(coinMarket) re-subscribes websocket topics
 * and reloads per-market data. Placing an order runs amountCheckWithBooking and
 * priceCheckWithBooking, then bookingOrder, which hands off to bookOrderWithProfitLoss when
 * take-profit/stop-loss values are set.
 */
package com.priretia.main.contract

import android.os.CountDownTimer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvavex.common.core.ViewState
import com.galvavex.common.ui.compose.CommonSelectItem
import com.priretia.main.R
import com.priretia.main.contract.profit_loss.ProfitLossParams
import com.priretia.main.contract.profit_loss.ProfitLossService
import com.priretia.main.contract.unit_switch.ContractUnitType
import com.priretia.main.contract.unit_switch.IUnitManager
import com.priretia.main.markets.MarketContractService
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.mvvmhabit.entity.AsksBean
import com.priretia.mvvmhabit.entity.ContractDepthEntity
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.entity.SignMarketPriceEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.CopyOnWriteArrayList
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import android.annotation.SuppressLint
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvavex.common.core.FunctionScope
import com.galvavex.common.viewmodel.request
import com.priretia.mvvmhabit.data.CommonService
import com.priretia.mvvmhabit.utils.getManager
import com.priretia.mvvmhabit.utils.set
import kotlinx.coroutines.launch
import android.util.Log
import com.github.jalvitra.klinechart.formatter.ValueFormatter
import com.priretia.mvvmhabit.data.RefreshContractMarketEvent
import com.priretia.mvvmhabit.data.RefreshMarketEvent
import com.priretia.mvvmhabit.entity.rxentity.ConfigDataEntity
import com.priretia.mvvmhabit.utils.chooseConfig
import com.priretia.mvvmhabit.utils.priceDecimalPlacesFormat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import me.goldze.mvvmhabit.base.subscribeIO
import me.goldze.mvvmhabit.bus.RxBus
import com.priretia.mvvmhabit.data.cache.setCurrentContract
import com.priretia.mvvmhabit.utils.isNum
import java.math.BigDecimal
import com.priretia.mvvmhabit.entity.WsSbTpEntity
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import me.goldze.mvvmhabit.utils.BigDecimalUtils
import android.text.TextUtils
import com.galvavex.common.viewmodel.requestZip
import com.priretia.mvvmhabit.data.cache.getCurrentContract
import java.util.Locale
import java.math.RoundingMode
import kotlin.math.min
import com.priretia.mvvmhabit.entity.RateLevelInfo
import com.priretia.main.contract.ContractModule.currentTickerCache
import com.priretia.main.contract.ContractModule.publicContractData
import com.priretia.main.contract.calculate.getActualAvailablePage
import com.priretia.main.contract.calculate.getFullModeEstimatedForcedParityPrice
import com.priretia.main.contract.calculate.getIsolatedModeEstimatedForcedParityPrice
import com.priretia.main.contract.calculate.getMargin
import com.priretia.main.contract.calculate.getNetPosition
import com.priretia.main.contract.calculate.OperateConfigData
import com.priretia.main.contract.calculate.PositionConfigData

/**
 * 合约 交易页面 ViewModel
 */

class ContractOperateViewModel(
    val service: MarketContractService,
    val contractService: ContractOperateService,
    val profitLossService: ProfitLossService,
    val unitManager: IUnitManager
) : ViewModel() {


    /**
     * Values held by depthTypeState and passed to dealDepthData as curDepthState.
     * DEPTH_BUY_AND_SELL shows depthMaxSize rows per side; any other value shows twice that many.
     */
    companion object {
        // 深度类型：买卖、全部买单、全部卖单
        val DEPTH_BUY_AND_SELL = "0"
        /**
         * Only DEPTH_BUY_AND_SELL is compared by value in this class, so this and DEPTH_ALL_SELL
         * give the same row count (2 × depthMaxSize). The screen decides which side to draw.
         */
        val DEPTH_ALL_BUY = "1"
        val DEPTH_ALL_SELL = "2"
    }

    //状态
    var contracts by mutableStateOf<List<TickersEntity>>(ArrayList())//储存所有的合约
        /**
         * Only this class reassigns the list. getContractList sets the full server list and search
         * sets a filtered copy of contractCache. dealData swaps single entries in place by casting
         * the list to MutableList.
         */
        private set

    /**
     * The position the user last tapped. Its positionDirection is the default direction for
     * closePosition, which falls back to 1 when this is null.
     */
    var clickPosition: ContractKeepPositionEntity? = null

    // 盘口（下拉展示图表）显示状态切换
    var isDrawSliderOpen by mutableStateOf(false)
    var bottomSheetShowState by mutableStateOf(-1)

    /**
     * Six empty placeholder rows, so depthUI has content before the first depth snapshot.
     * dealDepthData replaces this list with tickNums rows ordered farthest ask first, so the last
     * row is the best ask.
     */
    var sellHandicaps: List<AsksBean> = ArrayList<AsksBean>(6).apply {
        for (i in 0 until 6) {
            add(AsksBean())
        }
    }
    /**
     * Placeholder buy rows, replaced by dealDepthData with tickNums rows ordered best bid first.
     */
    var buyHandicaps: List<AsksBean> = ArrayList<AsksBean>(6).apply {
        for (i in 0 until 6) {
            add(AsksBean())
        }
    }

    // 点击买一时、记录当前操作盘口
    var buyOne: AsksBean? = null
    /**
     * Set by dealDepthData to the best bid (first buy row) and best ask (last sell row).
     * checkProfitLossInputError compares take-profit/stop-loss prices with their trustPrice. It
     * falls back to the marked price only when the field is still null.
     */
    var sellOne: AsksBean? = null

    // 深度
    var depthUI by mutableStateOf(ContractDepthUI(sellHandicaps, buyHandicaps))

    // 是否展开k线
    var kChartExpand by mutableStateOf(false)

    // 编辑限价单
    var editOrderItem: ContractEntrustOrderEntity? = null

    //是否显示loading对话框
    var isShowLoadingDialog by mutableStateOf(false)

    var positionDeposit: AvailableMarginData? = null

    /**
     * Written by the REST result in initMarketPriceWs and by the throttled marked-price stream in
     * initIndexPrice. Both first format indexPrice and markedPrice to the market's pricePrecision
     * from contracts.
     */
    var indexPriceInfo by mutableStateOf(SignMarketPriceEntity())

    /**
     * Loading until the first getCurrentOrder or dealOrders result. dealOrders sets Loading and
     * then Success around every pushed order. getCurrentOrder sets Success or Error.
     */
    var ordersLoadState by mutableStateOf<ViewState>(ViewState.Loading)
        private set

    /**
     * Only getCurrentPosition moves this out of Loading; pushes handled by dealPositions leave it
     * unchanged.
     */
    var positionsLoadState by mutableStateOf<ViewState>(ViewState.Loading)
        private set

    // 预估收益（限价）
    var estimatedRevenue by mutableStateOf("--")

    // 缓存的深度数据
    var cacheDepthEntity: ContractDepthEntity? = null

    // 倒计时显示内容
    var countDownTimeFormat by mutableStateOf("--")

    // 合约页TPSL设置是否启用
    var profitLossEnable by mutableStateOf(false)

    // 委托、持仓空间的大小
    var operateUiHeightState by mutableStateOf(OperateUiSwitchType.Normal)
    /**
     * Both size states are derived together in refreshOperateUiHeightState from positionSiteMode
     * and the order type.
     */
    var operateSpaceHeight by mutableStateOf(OperateSpaceType.Normal)

    //买卖深度列表大小
    var depthMaxSize by mutableIntStateOf(6)

    /**
     * 定时器
     */
    private var timer: CountDownTimer? = null

    /**
     * 资产信息更新成功
     */
    val assetSucceedLiveData = MutableLiveData(false)

    /**
     * The marked-price topic currently subscribed. initMarketPriceWs compares the new topic with
     * it to skip resubscribing and to unsubscribe the old one on a market switch.
     */
    private var preMarketPriceWsTopics = ""

    //删除本地持仓集合
    val removePositionIdList = mutableListOf<Int>()

    //删除本地委托集合
    val removeOrderIdList = mutableListOf<String>()

    //合约是否开通
    var contractOpenState by mutableIntStateOf(
        if (!isLoginOrToLogin(false)) {
            ContractOpenUIState.ShowOperate.ordinal
        } else {
            // Holds a ContractOpenUIState ordinal and starts at ShowOperate in both branches. The
            // real state comes later from getUserContractState, which switches to ShowOpenContract
            // unless the server status is 1.
            getContractOpenState()
            ContractOpenUIState.ShowOperate.ordinal
        }
    )

    //跳转登录/开启合约 event
    val uiLaunchLiveData: SingleLiveEvent<ContractLaunchType> = SingleLiveEvent()

    //显示Toast通知的内容 event
    val toastMessageLiveData: SingleLiveEvent<Any> = SingleLiveEvent()

    // The agreement box of the open-futures sheet.
    val protocolCheckState = mutableStateOf(false)

    // The margin mode the account opens with ("isolated" or "cross"), read when the open is confirmed.
    val positionModeLiveData = MutableLiveData<String>()

    fun intoLoadingDialog() {
        isShowLoadingDialog = true
    }

    fun hideDialog() {
        isShowLoadingDialog = false
    }

    /**
     * postValue, so callers on background threads can use it; the value is delivered on the main
     * thread.
     */
    fun sendUiLaunch(type: ContractLaunchType) {
        uiLaunchLiveData.postValue(type)
    }

    //显示多条Toast通知的内容 event
    val toastMulMessageLiveData: SingleLiveEvent<ToastContentEvent> = SingleLiveEvent()

    /**
     * Unfiltered copy of the last contract list from getContractList. search filters this copy, so
     * each search starts from the full list and not from the previous result.
     */
    private val contractCache: MutableList<TickersEntity> = ArrayList()

    //是否隐藏其他币种
    var isHideOtherContract by mutableStateOf(false)

    //操作区在左侧 ｜ 右侧
    var leftRightType by mutableIntStateOf(LeftRightOperateType.RightOperate.ordinal)

    //顶部悬浮/底部浮动
    var floatKChartSite by mutableIntStateOf(FloatKChartSite.TopFloat.ordinal)

    // 持仓模式
    var positionSiteMode by mutableIntStateOf(PositionMode.ClosePosition.type)

    // 当前币种对应的合约
    val coinMarketState = mutableStateOf("")

    // 保证金模式
    val depositModeState = mutableStateOf(DepositMode.FullPosition)

    // 当前币种杠杆大小
    val leverageState = mutableStateOf<LeverageInfo>(LeverageInfo())

    // 价格文本框
    val inputPriceState = mutableStateOf("")

    // 委托类型
    val orderTypeState = mutableStateOf<CommonSelectItem>(
        CommonSelectItem(
            id = ContractOrderType.Limit.type,
            nameResource = R.string.limit_price_order
        )
    )

    // 最新价格
    val lastPriceState = mutableStateOf("")

    // 涨跌幅
    val rangeAbilityState = mutableStateOf(0.0)

    // 合约数量
    val inputAmountState = mutableStateOf("")
    /**
     * Used as a fraction of the usable pages (for example 0.5 × 120 = 60 pages). 0 means the typed
     * amount in inputAmountState is used instead of the slider.
     */
    val sliderPercentState = mutableStateOf(0f)

    // 高级限价类型
    val advanceLimitTypeState = mutableStateOf(AdvanceLimitType.PostOnly)

    // 资产单位
    val amountTypeState = mutableStateOf(unitManager.currentUnit)

    //委托订单类型
    val bookingOrderTypeState = mutableStateOf(ContractBookingOrderType.LimitOpen)

    // 开仓/平仓
    val operateTypeState = mutableStateOf(OperateType.Open)

    //购买类型
    val sellBuyTypeState = mutableStateOf(BuySellType.Buy)

    //市场最新价格
    val marketPriceState = mutableStateOf("")

    //账户总资产
    val assetUsdtState = mutableStateOf("--")

    val usableSinglePageState = mutableStateOf("--")

    // 空仓强平价
    val forcePriceDownUsdState = mutableStateOf("--")

    // 多仓强平价
    val forcePriceUpUsdState = mutableStateOf("--")

    // 空仓保证金
    val marginDownUsdState = mutableStateOf("--")

    // 多仓保证金
    val marginUpUsdState = mutableStateOf("--")

    //可平空页
    val usableCloseDownPageState = mutableStateOf("--")

    //可平多页
    val usableCloseUpPageState = mutableStateOf("--")

    //可⽤开空页
    val usableDownPageState = mutableStateOf("--")

    // 可用多仓
    val usableUpPageState = mutableStateOf("--")

    val usdState = mutableStateOf("")

    /**
     * Sent as the amount of bookingOrder and bookOrderWithProfitLoss. The methods here only read
     * it, so it must hold the page count before booking.
     */
    val pageState = mutableStateOf("")

    //是否有弹窗显示
    val hasDialogShowState = mutableStateOf(false)

    //当前汇率信息
    var currentRateInfo by mutableStateOf(CurrentRate())
    /**
     * Replaced wholesale by getCurrentPosition and dealPositions. closeBalance and the
     * forced-price helpers in openAvailable read it.
     */
    var positions: MutableList<ContractKeepPositionEntity> = ArrayList()//当前持仓

    /**
     * Rebuilt with a new ContractPositionUI whenever positions is replaced, so Compose sees a
     * changed value.
     */
    var positionUI by mutableStateOf<ContractPositionUI>(ContractPositionUI(positions))//将合约转换为【ContractPositionUI】显示

    val positionListState = mutableStateListOf<ContractKeepPositionEntity>()
    /**
     * Mirror of positions that dealPositions iterates and openAvailable filters, possibly on
     * different threads. Iterating a CopyOnWriteArrayList works on a snapshot, so a concurrent
     * clear/addAll does not break the loop.
     */
    var positionList: CopyOnWriteArrayList<ContractKeepPositionEntity> = CopyOnWriteArrayList()

    // 当前委托
    var orders: MutableList<ContractEntrustOrderEntity> = ArrayList()
    /**
     * Current depth type, and the default curDepthState of dealDepthData; set again by
     * dealDepthData3 when updateDepthState changes it.
     */
    val depthTypeState = mutableStateOf(DEPTH_BUY_AND_SELL)


    /**
     * Reassigned with a new EntrustOrderUI after each orders change, so the screen recomposes.
     */
    var ordersUI by mutableStateOf<EntrustOrderUI>(EntrustOrderUI(orders))

    var orderList: CopyOnWriteArrayList<ContractEntrustOrderEntity> = CopyOnWriteArrayList()

    //ui操作状态
    var uiOperateState by mutableStateOf<UiStateOperate>(UiStateOperate())

    /**
     * Last account info from refreshContractAsset. It is reset to an empty ContractAccountInfo
     * when the request fails or returns null.
     */
    var contractAssetInfo = ContractAccountInfo()

    // The contract config of the selected market, from getContractConfig.
    var contractInfo: MarketContractsInfo? = null

    /**
     * Cleared at the start of initSubscribeEvent, so calling it again does not stack
     * subscriptions, and disposed in onCleared. A disposed CompositeDisposable also disposes
     * anything added to it afterwards.
     */
    private val disposables = CompositeDisposable()

    // 缓存的成交编号
    private var immediateDealNoCache: String = ""

    /**
     * 刷新深度的websocket——topic
     */
    private var depthWsTopic: String = ""


    //预估盈亏 - 修改止盈止损结果数据类 - 用户修改的值
    var profitLossSettingData by mutableStateOf(ProfitLossParams())
    //预估盈亏 - 修改止盈止损结果数据类 - 原价
    var profitLossPrimaryData by mutableStateOf(ProfitLossParams())
    /**
     * Chooses which TP/SL data bookingOrder sends: profitLossPrimaryData when true,
     * profitLossSettingData when false. resetProfitLossParams sets it back to true.
     */
    var isPrimaryProfitLoss = true
    /**
     * Side the user-edited TP/SL settings belong to. bookingOrder uses profitLossSettingData only
     * when booking this same side.
     */
    var profitLossSettingBuySellType = BuySellType.Buy

    // 委托类型(持久化)
    fun initEntrustType() {
        // Typed as Any so the branch below reads the stored value with the getter that matches the
        // default's runtime type, under the same key that setEntrustType writes.
        val defaultType: Any = ContractOrderType.Limit.type
        val scope = getManager()
        // A read or cast failure is printed and falls back to the Limit type, as does a null
        // result.
        val type = try {
            (if (defaultType is String) {
                scope.getString("contract_entrust_type", defaultType)
            } else {
                defaultType as Int
                scope.getInt("contract_entrust_type", defaultType)
            }) as Int?
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        } ?: ContractOrderType.Limit.type
        // Stored values below 3 are plain ContractOrderType types. Higher values are
        // AdvanceLimitType types, shown as the single AdvanceLimit item with the stored variant in
        // advanceLimitTypeState, or PostOnly when no variant matches.
        if (type < 3) {
            val entrustType =
                ContractOrderType.entries.find { it.type == type }
            orderTypeState.value = CommonSelectItem(
                id = type,
                nameResource = entrustType?.resource
            )
            uiOperateState = uiOperateState
        } else {
            val advanceType =
                AdvanceLimitType.entries.find { it.type == type }
            orderTypeState.value = CommonSelectItem(
                id = ContractOrderType.AdvanceLimit.type,
                nameResource = ContractOrderType.AdvanceLimit.resource
            )
            advanceLimitTypeState.value = advanceType ?: AdvanceLimitType.PostOnly
            uiOperateState = uiOperateState
        }
    }

    // 持久化委托类型
    fun setEntrustType(type: Int) {
        set("contract_entrust_type", type)
    }

    // 刷新 高度状态：仓位模式对应
    fun refreshOperateUiHeightState() {
        // Picks one of four layout variants: DividePosition mode or not, crossed with whether the
        // order type id equals ContractOrderType.AdvanceLimit.ordinal. operateSpaceHeight below
        // uses the same four cases.
        operateUiHeightState = (
            when (positionSiteMode) {
                PositionMode.DividePosition.type -> {
                    when (orderTypeState.value.id) {
                        ContractOrderType.AdvanceLimit.ordinal -> {
                            OperateUiSwitchType.SinglePositionModeAdvanceLimit
                        }

                        else -> {
                            OperateUiSwitchType.SinglePositionModeNormal
                        }
                    }
                }

                else -> {
                    when (orderTypeState.value.id) {
                        ContractOrderType.AdvanceLimit.ordinal -> {
                            OperateUiSwitchType.AdvanceLimit
                        }

                        else -> {
                            OperateUiSwitchType.Normal
                        }
                    }
                }
            }
        )
        operateSpaceHeight = (
            when (positionSiteMode) {
                PositionMode.DividePosition.type -> {
                    when (orderTypeState.value.id) {
                        ContractOrderType.AdvanceLimit.ordinal -> {
                            OperateSpaceType.SinglePositionModeAdvanceLimit
                        }

                        else -> {
                            OperateSpaceType.SinglePositionModeNormal
                        }
                    }
                }

                else -> {
                    when (orderTypeState.value.id) {
                        ContractOrderType.AdvanceLimit.ordinal -> {
                            OperateSpaceType.AdvanceLimit
                        }

                        else -> {
                            OperateSpaceType.Normal
                        }
                    }
                }
            }
        )
        // Dp divided by Dp gives a plain number. For a 400.dp operate area: (400 − 80) / 42 = 7.6,
        // truncated to 7, minus 1 gives 6 depth rows per side.
        depthMaxSize = (((initOperateHeight() - 80.dp) / 42.dp).toInt() - 1)// 设置，深度变化
        // The row count just changed, so depth is fetched again to slice the new number of rows.
        getDepthData(
            coinMarket = ContractModule.currentTickerCache.coinMarket ?: ""
        )
    }

    // 初始化高度
    fun initOperateHeight(): Dp {
        // With TP/SL enabled, the taller profitExpendAndFillStateHeight applies only when both the
        // profit and the loss trigger prices are set; otherwise profitExpendHeight applies. With
        // TP/SL off, the base height applies.
        val height = if (profitLossEnable) {
            val isProfitExpend = !profitLossSettingData.profitTriggerPrice.isNullOrEmpty()
            if (isProfitExpend) {
                val isLessExpend = !profitLossSettingData.lessTriggerPrice.isNullOrEmpty()
                if (isLessExpend) {
                    operateUiHeightState.profitExpendAndFillStateHeight
                } else {
                    operateUiHeightState.profitExpendHeight
                }
            } else {
                operateUiHeightState.profitExpendHeight
            }
        } else {
            operateUiHeightState.height
        }
        // Close mode takes 80.dp off, for example 500.dp becomes 420.dp.
        return if (operateTypeState.value == OperateType.Close) {
            height - 80.dp
        } else {
            height
        }
    }

    fun useCoupon(id: Int) {
        FunctionScope.launch {
            // Fire-and-forget: the result and any error are ignored.
            request({ CommonService.commonApi.couponCenterUse(mutableMapOf("id" to id)) }, {}, { _, _ -> })
        }
    }

    fun refreshLeftRightType() {
        leftRightType = getLeftRightOperateType()
    }

    fun refreshFloatKChartSite() {
        floatKChartSite = getFloatSiteType()
    }

    /**
     * The operate height depends on the position mode, so heights and depth rows are recomputed
     * right after the mode is read.
     */
    fun refreshPositionMode() {
        positionSiteMode = getPositionMode()
        refreshOperateUiHeightState()
    }

    fun refreshContractList() {
        getContractList()
    }

    private fun countDownStart(time: Long) {
        timer?.run {
            cancel()
        }
        // time is in seconds. The timer runs time × 1000 ms and ticks once a second.
        timer = object : CountDownTimer(time * 1000, 1000) {
            @SuppressLint("DefaultLocale")
            override fun onTick(t: Long) {
                // For t = 3,725,000 ms: hour 1, minute 2, second 5, shown as "01:02:05". Hours are
                // taken modulo 24, so 25 hours show as "01".
                val hour = t / 3600000 % 24
                val minute = t / 60000 % 60
                val second = t / 1000 % 60
                countDownTimeFormat = (
                    "${String.format("%02d", hour)}:${String.format("%02d", minute)}:${
                        String.format(
                            "%02d",
                            second
                        )
                    }"
                )
            }

            // When the countdown ends, the rate is fetched again; getCurrentRate then restarts the
            // timer from the new nextTime.
            override fun onFinish() {
                getCurrentRate(
                    coinMarket = ContractModule.currentTickerCache.coinMarket ?: ""
                )
            }
        }.start()
    }

    // 刷新ui状态
    fun refreshUiChange(state: UiStateOperate) {
        uiOperateState = state
    }

    private fun initContractOrderEvent() {
        // Subscribes the order websocket topic before the service starts its order stream. Each
        // pushed order goes through dealOrders, limited to the current market when other contracts
        // are hidden.
        initEntrustOrderWs()
        // 获取委托接口
        contractService.initOrder()
        disposables.add(contractService.getOrdersObservable().subscribeIO {
            if (isHideOtherContract) {
                if (it.coinMarket == ContractModule.currentTickerCache.coinMarket) {
                    dealOrders(it)
                }
            } else {
                dealOrders(it)
            }
        })

        initProfitLossWs()
        // TP/SL subscriptions of the service are cleared before initProfitOrder starts them again.
        profitLossService.clearDisposables()
        // 获取止盈止损
        profitLossService.initProfitOrder()

        // A TP/SL change is not patched into the list; it triggers a full getCurrentOrder reload,
        // which merges orders and TP/SL entries.
        disposables.add(profitLossService.profitLossObservable.subscribeIO {
            getCurrentOrder()
        })
    }

    private fun initPositionEvent() {
        // Same pattern as orders: topic subscription, service start, then each pushed position
        // goes through dealPositions, filtered to the current market when others are hidden.
        initPositionWs()
        // 获取持仓
        contractService.initPosition()
        disposables.add(contractService.getPositionsObservable().subscribeIO {
            if (isHideOtherContract) {
                if (it.coinMarket == ContractModule.currentTickerCache.coinMarket) {
                    dealPositions(it)
                }
            } else {
                dealPositions(it)
            }
        })
    }

    /**
     * Entry point that wires every stream. The service's subscriptions and this class's
     * disposables are cleared first, then the service streams are started, then this class
     * subscribes to them. Order: index price, ticker and depth are started in the service; then
     * orders, positions and market tickers are set up; then the depth, ticker and mark-price
     * subscriptions and the RxBus events are added.
     */
    fun initSubscribeEvent() {

        contractService.clearDisposables()

        disposables.clear()
        contractService.initIndexPrice()
        contractService.initTicker()
        contractService.initDepth()
        //初始化数据
        initContractOrderEvent()
        initPositionEvent()
        initMarketData()

        disposables.add(
            contractService.getDepthObservable().throttleLast(1000, TimeUnit.MILLISECONDS).subscribeIO {
                dealDepthData(it)
            }
        )

        disposables.add(
            //处理ticker
            contractService.getTickersObservable().subscribeIO {
                Log.d("tickersObservable", "it.coinMarket: ${it.coinMarket}, currentTickerCache.coinMarket: ${ContractModule.currentTickerCache.coinMarket}")
                // Tickers of other markets are ignored here. For the selected market, this is
                // where the shared cache, publicContractData.lastPrice and the price/change states
                // are updated.
                if (it.coinMarket == ContractModule.currentTickerCache.coinMarket) {
                    ContractModule.currentTickerCache = it
                    ContractModule.publicContractData.coinMarket = it.coinMarket ?: ""
                    ContractModule.publicContractData.lastPrice = it.lastPrice ?: ""
                    lastPriceState.value = it.lastPrice ?: ""
                    coinMarketState.value = it.coinMarket ?: ""
                    rangeAbilityState.value = it.rangeAbility
                }
            }
        )

        initIndexPrice()

        // 配置变更后刷新数据并通知行情刷新
        disposables.add(
            RxBus.getDefault().toObservable(ConfigDataEntity::class.java).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { x: ConfigDataEntity ->
                    Log.d("ConfigDataEntity", "login: ${x.isLogOut}")
                    // After a config change, orders reload on IO, and two events ask the market
                    // screens to refresh.
                    FunctionScope.launch(Dispatchers.IO) {
                        getCurrentOrder()
                    }
                    RxBus.getDefault().post(RefreshContractMarketEvent(true))
                    RxBus.getDefault().post(RefreshMarketEvent(true))
                }, { e -> e.printStackTrace() })
        )

        disposables.add(
            RxBus.getDefault().toObservable(KChartPriceChooseEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe({
                x: KChartPriceChooseEvent ->
                inputPriceState.value = x.price
            }, { e -> e.printStackTrace() })
        )

        disposables.add(
            RxBus.getDefault().toObservable(ContractSelectByOutSide::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    x:ContractSelectByOutSide ->
                switchCoinMarket(x.ticker)
            }, { e -> e.printStackTrace() })
        )

        disposables.add(
            RxBus.getDefault().toObservable(PositionSiteSwitchEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    x:PositionSiteSwitchEvent -> refreshPositionMode()
            }, { e -> e.printStackTrace() })
        )
    }

    private fun refreshKChartPrecision() {
        // Chart formatters change only when the market config has both price and amount precision;
        // otherwise the previous format stays.
        val config = chooseConfig(ContractModule.currentTickerCache.coinMarket)

        if(config?.pricePrecision != null && config?.amountPrecision != null) {
            ValueFormatter.setDecimalFormat(config?.pricePrecision ?: 2)
            ValueFormatter.setDecimalAmountFormat(config?.amountPrecision ?: 2)
        }
    }

    //初始化指数价格
    private fun initIndexPrice() {
        // Mark and index price pushes, throttled to one per second. Only the current market's push
        // is applied. Prices are formatted with the precision found in contracts, which is null
        // when the market is not in the list.
        disposables.add(
            contractService.getMarketPriceObservable().throttleLast(1000, TimeUnit.MILLISECONDS)
                .subscribeIO { x:SignMarketPriceEntity ->
                    //去合约配置取精度
                    val pricePrecision: Int? = contracts.firstOrNull {
                        x.coinMarket == it.coinMarket
                    }?.pricePrecision;
                    if (x.coinMarket == ContractModule.currentTickerCache.coinMarket) {
                        x.indexPrice = priceDecimalPlacesFormat(x.indexPrice ?: "", pricePrecision)
                        x.markedPrice = priceDecimalPlacesFormat(x.markedPrice ?: "", pricePrecision)
                        // publicContractData is updated only when coinMarketState also matches.
                        // updateUsableAll then recomputes usable pages, margins and forced prices
                        // with the new mark price.
                        if (coinMarketState.value == x.coinMarket) {
                            marketPriceState.value = x.markedPrice ?: ""
                            ContractModule.publicContractData.coinMarket = x.coinMarket ?: ""
                            ContractModule.publicContractData.marketPrice = x.markedPrice ?: ""
                            ContractModule.publicContractData.indexPrice = x.indexPrice ?: ""
                        }
                        updateUsableAll()
                        indexPriceInfo = (x)
                    }
                }
        )
    }

    private fun initMarketData() {
        service.initTicker()
        disposables.add(
            service.getContractTickersObservable().subscribeIO(::dealData)
        )
    }
    /**
     * Synchronized so concurrent ticker pushes do not write the same slot. The matching entry is
     * replaced by a copy carrying the new price, change and amount fields. Other fields, such as
     * collect and pricePrecision, come from the old entry.
     */
    @Synchronized
    fun dealData(it: TickersEntity) {
        contracts.forEachIndexed { index,entity ->
            if (entity.coinMarket == it.coinMarket) {
                entity.copy(
                    lastPrice = it.lastPrice,
                    lastPriceCny = it.lastPriceCny,
                    rangeAbility = it.rangeAbility,
                    rangeAbilityAmount = it.rangeAbilityAmount,
                    amount = it.amount
                ).apply {
                    (contracts as MutableList)[index] = this@apply
                }
            }
        }
    }

    /**
     * On success, marks every matching ticker in the current list as collected (collect = 1); on
     * failure, the server message is shown.
     */
    fun collectMarket(market: String) {
        request(
            {
                service.collectContractMarket(market)
            },
            {
                val list = contracts
                list.forEach {
                    if (it.coinMarket == market) {
                        it.collect = 1
                    }
                }
            },
            {_,s->
                toastMessageLiveData.postValue(s)
            }
        )
    }

    /**
     * On success, the matching ticker's collect flag goes back to 0.
     */
    fun deleteMarket(market: String) {
        request(
            {
                service.deleteContractMarket(market)
            },
            {
                contracts.forEach { ticker ->
                    if (ticker.coinMarket == market) {
                        ticker.collect = 0
                    }
                }
            },
            { code, msg ->
                toastMessageLiveData.postValue(msg)
            })
    }

    /**
     * Returns false after posting a toast at the first failed check. The amount must be numeric
     * and non-zero. The page count must be within the config's limitNumber/limitNumberMin. Opening
     * needs a positive converted page count and, in Psc units, no more than the usable pages for
     * the side. Closing may not exceed the closable pages of the opposite position.
     */
    fun amountCheckWithBooking(type: BuySellType, amount: String): Boolean {
        Log.d("amountCheckWithBooking", "amount: $amount")
        if (!amount.isNum()) {
            toastMessageLiveData.postValue(R.string.entrust_amount_error)
            return false
        }
        val amountBD = BigDecimal(amount)
        // compareTo, not equals, so "0.00" also counts as zero; BigDecimal.equals would compare
        // scale too.
        if (amountBD.compareTo(BigDecimal("0")) == 0) {
            toastMessageLiveData.postValue(R.string.entrust_amount_error)

            return false
        }
        val orderTypeId =
            ContractOrderType.values().find { it.type == orderTypeState.value.id }
                ?: ContractOrderType.Limit

        // 添加选择限仓不能下单的逻辑
        val contractInfo = getContractConfigs()?.get(coinMarketState.value)
        // The limit check uses calculateBookingPage, which is the slider share of usable pages or
        // the typed amount converted to pages, not the amount argument.
        val bookingPage = calculateBookingPage(sellBuyTypeState.value)
        if (contractInfo != null && bookingPage.isNum()) {
            val currencyAmount = bookingPage.toInt().toLong()
            // - limitNumber: 最大委托张数
            // - limitNumberMin: 最小委托张数
            if (currencyAmount > contractInfo.limitNumber ?: 0L) {
                // 超过最大委托张数
                val showContent = unitManager.psc2Unit(
                    bookingPage,
                    orderTypeId,
                    inputPriceState.value ?: "",
                    type,
                    ContractModule.publicContractData
                )
                val amountUnitRes = unitManager.unitResShow()
                toastMulMessageLiveData.postValue(
                    ToastContentEvent(
                        R.string.booking_amount_high_limit_unit,
                        arrayOf<Any?>(showContent, amountUnitRes)
                    )
                )
                return false
            }
            // A null minimum counts as 0, so it never blocks an order.
            if (currencyAmount < contractInfo.limitNumberMin ?: 0L) {
                // 低于最小委托张数
                val showContent = unitManager.psc2Unit(
                    contractInfo.limitNumberMin.toString(),
                    orderTypeId,
                    inputPriceState.value ?: "",
                    type,
                    ContractModule.publicContractData
                )
                val amountUnitRes = unitManager.unitResShow()
                toastMulMessageLiveData.postValue(
                    ToastContentEvent(
                        R.string.booking_amount_low_limit_unit,
                        arrayOf<Any?>(showContent, amountUnitRes)
                    )
                )
                return false
            }
        }

        when (operateTypeState.value) {
            OperateType.Open -> { // 如果是开仓操作,'要判断可用资金是否足够，否则提示用户'
                val usePageByAmount = unitManager.unit2Psc(
                    amount,
                    orderTypeId,
                    inputPriceState.value ?: "",
                    type, ContractModule.publicContractData
                )
                // The amount is converted to pages with the current order type and price. A
                // non-numeric or non-positive result is rejected.
                if (usePageByAmount.isNum() && BigDecimal(usePageByAmount) > BigDecimal("0")) {
                    val usableUsePage = if (type == BuySellType.Buy) {
                        usableUpPageState.value
                    } else {
                        usableDownPageState.value
                    }
                    // 仅在张数单位下比较可用张数
                    if (amountTypeState.value == ContractUnitType.Psc && usableUsePage.isNum()) {
                        if (amountBD > BigDecimal(usableUsePage)) {
                            toastMessageLiveData.postValue(R.string.not_enough_usable_page)
                            return false
                        }
                    }
                } else {
                    toastMessageLiveData.postValue(R.string.entrust_page_error)
                    return false
                }
            }
            OperateType.Close -> { // 如果是平仓操作，需要判断平仓的手数是否大于对应持仓开仓类型的手数
                // For closing, a Limit order (compared by ordinal) uses the typed price, or the
                // mark price when the field is empty; other types use the last price.
                val price = when (orderTypeState.value.id) {
                    ContractOrderType.Limit.ordinal -> inputPriceState.value?.let {
                        if (it.isEmpty()) ContractModule.publicContractData.marketPrice else it
                    } ?: ""
                    else -> {
                        ContractModule.publicContractData.lastPrice
                    }
                }
                val amountDecimal = unitManager.unit2PscForOrder(
                    amount,
                    price,
                    ContractModule.publicContractData.coinMarket
                )

                // A buy closes shorts, so the converted amount is checked against
                // usableCloseDownPageState. For example, 10 closable short pages and an amount
                // converting to 12 is rejected.
                if (type == BuySellType.Buy && usableCloseUpPageState.value.isNum() && amountDecimal.isNum()
                    && usableCloseDownPageState.value.isNum()) {
                    if (BigDecimal(amountDecimal) > BigDecimal(usableCloseDownPageState.value)) {
                        toastMessageLiveData.postValue(R.string.no_close_position_amount)
                        return false
                    }
                }

                // A sell closes longs, so it is checked against usableCloseUpPageState.
                if (type == BuySellType.Sell && usableCloseDownPageState.value.isNum() && amountDecimal.isNum()
                    && usableCloseUpPageState.value.isNum()) {
                    if (BigDecimal(amountDecimal) > BigDecimal(usableCloseUpPageState.value)) {
                        toastMessageLiveData.postValue(R.string.no_close_position_amount)
                        return false
                    }
                }
            }
            else -> { // 其他操作类型不做判断
            }
        }
        return true
    }

    fun priceCheckWithBooking(price: String): Boolean {
        when (orderTypeState.value.id) {
            // Only the Limit type (compared by ordinal) needs a numeric price; every other order
            // type passes.
            ContractOrderType.Limit.ordinal -> { // 限价单，可直接输入价格判断
                if (!price.isNum()) {
                    toastMessageLiveData.postValue(R.string.entrust_price_error)
                    return false
                }
            }
            else -> {

            }
        }
        return true
    }

    fun switchCoinMarket(ticker: TickersEntity) {
        // The shared cache is written first, because refresh, getCurrentTicker and initDepthWs
        // read the market from it, not from the argument.
        ContractModule.currentTickerCache = (ticker)
        ContractModule.publicContractData.coinMarket = ticker.coinMarket ?: ""

        // The selection is persisted; getContractList restores it when the in-memory cache is
        // empty.
        setCurrentContract(ticker)

        // Logged out: leverage comes from the first step gear of the config, or 125. Logged in:
        // leverage comes from getPositionConfig inside refresh.
        if (!isLoginOrToLogin(false)) {
            val inputLeverage = getContractConfigs()?.get(ticker.coinMarket)
                ?.stepGear?.firstOrNull()?.lever ?: 125
            leverageState.value = LeverageInfo(
                defaultValue = inputLeverage
            )
        }
        Log.d(
            "initCurrentTicker",
            "inputPrice: ${ticker.lastPrice}, coinMarket: ${ticker.coinMarket ?: ""}"
        )
        coinMarketState.value = ticker.coinMarket ?: ""
        // The price input is prefilled with the last price, and the amount, slider and TP/SL
        // inputs are reset for the new market.
        inputPriceState.value = ticker.lastPrice ?: ""
        lastPriceState.value = ticker.lastPrice ?: ""
        rangeAbilityState.value = ticker.rangeAbility
        inputAmountState.value = ""
        sliderPercentState.value = 0f
        refresh(ticker.coinMarket ?: "")

        getCurrentTicker()
        RxBus.getDefault().post(SwitchContractMarketEvent(ticker.coinMarket))

        resetProfitLossParams()
        refreshKChartPrecision()
    }

    /**
     * Merges one pushed order into orderList. A finished push (status 4 or 1) or a fully filled
     * push (consumed equals entrusted) removes the local order. A partial fill replaces the
     * quantity fields; for example, 4 of 10 filled keeps the order with consumerAllNumber "4". An
     * unknown order is added only while it is not finished.
     */
    @Synchronized
    fun dealOrders(it: ContractEntrustOrderEntity) {
        if (removeOrderIdList.contains(it.entrustNo)) {
            return
        }
        // Set before the merge and back to Success at the end, so the screen sees a loading flash
        // on each push.
        ordersLoadState = (ViewState.Loading)
        var excuteLoad = true
        val newList = mutableListOf<ContractEntrustOrderEntity>()
        val iterator = orderList.iterator()

        // Recorded before the loop, so later pushes for this order are dropped even when it is not
        // in the local list.
        if (it.status == 4 || it.status == 1) {
            // 状态为4或1的委托单记录到移除列表中，之后的推送不再处理
            it.entrustNo?.let { entrustNo -> removeOrderIdList.add(entrustNo) }
        }
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.entrustNo == it.entrustNo) {
                // 本地列表中已有该委托单
                val consumeNumber = it.consumerAllNumber ?: ""
                val totalEntrustNumber = item.entrustAmount ?: ""

                // stripTrailingZeros makes "10.00" and "10" compare equal; BigDecimal equality
                // otherwise also compares scale.
                val isSame = it.status == 4 ||
                        it.status == 1 ||
                        (consumeNumber.isNum() && totalEntrustNumber.isNum()
                                && BigDecimal(consumeNumber).stripTrailingZeros() ==
                                BigDecimal(totalEntrustNumber).stripTrailingZeros())
                if (isSame) {
                    // 已结束或已全部成交，不再保留在列表中
                    immediateDealNoCache = it.entrustNo ?: ""
                    excuteLoad = false
                    // continue leaves the item out of newList, which removes it from the list.
                    continue
                }

                // 撤销或者成交的数量
                var remainNumber = "0"
                if (consumeNumber.isNum()) {
                    remainNumber = BigDecimal(consumeNumber).stripTrailingZeros().toPlainString()
                }
                // 从原来的仓位列表中保留下来
                newList.add(
                    item.copy(
                        consumerAllNumber = remainNumber,
                        closingType = it.closingType,
                        entrustAmount = it.entrustAmount,
                        orderType = it.orderType,
                        averagePrice = it.averagePrice,
                        priceType = it.priceType,
                        profitTriggerPrice = it.profitTriggerPrice,
                        lessTriggerPrice = it.lessTriggerPrice
                    )
                )
                excuteLoad = false
            } else {
                newList.add(item)
            }
        }

        val currentActuallyItem = if (excuteLoad) {
            // 本地列表中没有该委托单
            val consumeNumber = it.consumerAllNumber ?: ""
            val totalEntrustNumber = it.entrustAmount ?: ""
            when {
                // immediateDealNoCache holds one entrust number of an order just finished or
                // dropped, so a late push for it is not re-added as new.
                immediateDealNoCache == it.entrustNo || it.status == 4 || it.status == 1 -> {
                    immediateDealNoCache = it.entrustNo ?: ""
                    null
                }
                // A new order is shown only when both quantities are numeric and differ. A missing
                // quantity also drops it and caches its number.
                consumeNumber.isNum() && totalEntrustNumber.isNum()
                        && BigDecimal(consumeNumber).stripTrailingZeros() !=
                        BigDecimal(totalEntrustNumber).stripTrailingZeros() -> {
                    // 未全部成交的委托单显示到列表
                    it
                }
                else -> {
                    immediateDealNoCache = it.entrustNo ?: ""
                    null
                }
            }
        } else {
            // When the order was found locally, the cache of the last dropped number is cleared.
            immediateDealNoCache = ""
            null
        }
        currentActuallyItem?.let {
            newList.add(it)
        }

        // orders is given the new list object, so ordersUI wraps a new reference.
        orderList.clear()
        orderList.addAll(newList)
        orders = newList
        ordersUI = (EntrustOrderUI(orders))
        ordersLoadState = (ViewState.Success)
    }

    /**
     * Full reload without a market argument. getContractList then calls refresh(coinMarket) or
     * switchCoinMarket. Open state, assets, websocket topics and fees are fetched alongside.
     */
    fun refresh() {
        getContractList()
        getUserContractState()
        //资产
        getContractAsset()
        //仓位委托订阅
        initEntrustOrderWs()
        //仓位委托订阅-ui
        initPositionWs()
        //止盈止损
        initProfitLossWs()
        //费率
        getTradeFees()
        // A second fee request whose result is ignored; getTradeFees above handles the fee result.
        request({ contractService.tradeFee() }, { })
    }


    private fun initProfitLossWs() {
        // true subscribes to the topic; the same entity with false is used elsewhere to
        // unsubscribe.
        WsManagerHelper.sendContractMessage(WsSbTpEntity("alpha-market-order-contract-stop",true))
    }


    /**
     * Merges one pushed position into positionList, in the same way dealOrders merges orders. A
     * matching id is either removed (closed) or replaced by a copy with the pushed figures. An
     * unknown id is appended. Cross-margin pushes also carry account balances.
     */
    @Synchronized
    fun dealPositions(it: ContractKeepPositionEntity) {
        if (removePositionIdList.contains(it.id)) return

        val positions = mutableListOf<ContractKeepPositionEntity>()
        val iterator = positionList.iterator()
        var flag = true

        val zeroOrNull = BigDecimalUtils.isZeroOrNull(it.positionAmount)
        // Status 0 or a zero or null amount means closed. The id is remembered so later pushes are
        // ignored.
        if(it.status == 0 || zeroOrNull ){
            it.id?.let { id ->
                removePositionIdList.add(id)
            }
        }
        //全仓 更新资产
        if (it.positionType == DepositMode.FullPosition.type) {
            with(ContractModule.publicContractData) {
                totalBalance = (it.totalBalance ?: "")
                availableAsset = (it.availableDeposit ?: "")
                assetUsdtState.value = it.availableDeposit ?: ""
            }
        }
        while (iterator.hasNext()) {
            val position = iterator.next()
            if (position.id == it.id) {
                val isZeroOrNull = BigDecimalUtils.isZeroOrNull(it.positionAmount)
                if (it.status == 0 || isZeroOrNull) {
                    // Removing during iteration is allowed here, because the CopyOnWriteArrayList
                    // iterator works on a snapshot. The removed entry is also not added to
                    // positions.
                    positionList.remove(position)
                } else positions.add(
                    position.copy(
                        flatAmount = it.flatAmount,
                        marketPrice = it.marketPrice,
                        leverTimes = it.leverTimes,
                        waitForFlatAmount = it.waitForFlatAmount,
                        maintenanceMarginRatio = it.maintenanceMarginRatio,
                        marginRatio = it.marginRatio,
                        pilotLamp = it.pilotLamp,
                        positionAmount = it.positionAmount,
                        positionAveragePrice = it.positionAveragePrice,
                        positionDeposit = it.positionDeposit,
                        rateReturn = it.rateReturn,
                        strongPrice = it.strongPrice,
                        unrealizedProfitLoss = it.unrealizedProfitLoss,
                        count = it.count,
                        profitEntrustAmount = it.profitEntrustAmount,
                        lessEntrustAmount = it.lessEntrustAmount
                    )
                )
                flag = false
            } else {
                positions.add(position)
            }
        }
        if (flag) positions.add(it)
        positionList.clear()
        positionList.addAll(positions)
        // Both positions and positionUI get the new list, so the screen and closeBalance see the
        // merged state.
        this.positions = positions
        positionUI = (ContractPositionUI(this.positions))
    }

    //点开弹窗 更新可用数量
    fun updateUsable() {
        // Only the side the dialog shows is recomputed: opening figures or closable amounts.
        when (operateTypeState.value) {
            OperateType.Open -> {
                openAvailable()
            }
            OperateType.Close -> {
                closeBalance()
            }
            else -> {}
        }
    }

    fun updateUsableAll() {
        // Runs on every mark-price update, so both opening and closing figures follow the price.
        openAvailable()
        closeBalance()
    }

    fun getContractAsset() {
        // On success, the asset figures are refreshed and assetSucceedLiveData is posted; on
        // failure, the info is reset and the balance shows "--".
        request(
            { service.contractAssets() },
            {
                refreshContractAsset(it)
                assetSucceedLiveData.postValue(true)
            }, { _, _ ->
                contractAssetInfo = ContractAccountInfo()
                assetUsdtState.value = "--"
            })
    }

    private fun refreshContractAsset(it: ContractAccountInfo?) {
        Log.d("refreshContractAsset", "refreshContractAsset: $it")
        // A null result is handled like a failure. Otherwise the available deposit goes to the
        // state ("--" when null) and to publicContractData ("" when null), where the calculate
        // helpers read it.
        if (it == null) {
            contractAssetInfo = ContractAccountInfo()
            assetUsdtState.value = "--"
        }
        if(it!=null){
            contractAssetInfo = it
            assetUsdtState.value = it.availableDeposit ?: "--"
            ContractModule.publicContractData.run {
                availableAsset = (it.availableDeposit ?: "")
                totalBalance = (it.totalBalance ?: "")
            }
        }
    }


    fun getUserContractState() {
        request(
            { contractService.userContractOpenState() },
            {
                // Only usdtTradeStatus 1 shows the trading form; a null result or any other status
                // shows the open-contract view. The status is persisted, with 0 for null.
                val state = when {
                    it == null || it.usdtTradeStatus != 1 -> ContractOpenUIState.ShowOpenContract
                    else -> ContractOpenUIState.ShowOperate
                }.ordinal
                contractOpenState = state
                com.priretia.main.contract.setContractOpenState(it?.usdtTradeStatus ?: 0)
            },
            { code, _ ->
                val state = when {
                    // On error, code 50 shows the trading form. Any other code uses the persisted
                    // status: 1 shows trading, anything else shows the open view.
                    code != 50 -> {
                        when (com.priretia.main.contract.getContractOpenState()) {
                            1 -> ContractOpenUIState.ShowOperate
                            else -> ContractOpenUIState.ShowOpenContract
                        }.ordinal
                    }
                    else -> {
                        ContractOpenUIState.ShowOperate.ordinal
                    }
                }
                contractOpenState = state
            })
    }


    fun closingAllPosition() {
        // null asks the service to close positions in all markets. The current market alone is
        // passed only when other contracts are hidden.
        val coinMarket =
            if (isHideOtherContract) ContractModule.publicContractData.coinMarket else null
        isShowLoadingDialog = (true)
        request({
            contractService.closingAllPosition(coinMarket)
        }, {
            toastMessageLiveData.postValue(R.string.success)
            isShowLoadingDialog = (false)
            // Positions, orders and balance reload on IO after the success toast.
            FunctionScope.launch(Dispatchers.IO) {
                closingAllPositionSucceeded()
            }
        }, { _, str -> isShowLoadingDialog = (false);toastMessageLiveData.postValue(str) })
    }

    private fun initPositionWs() {
        // Fixed topic without a market part, so one subscription covers positions of every market.
        WsManagerHelper.sendContractMessage(
            WsSbTpEntity("account-user-usdt-contract-position",true)
        )
    }

    private fun initEntrustOrderWs() {
        WsManagerHelper.sendContractMessage(
            WsSbTpEntity("alpha-market-order-contract",true)
        )
    }

    private fun initDepthWs() {
        // The previous depth topic is unsubscribed before the new one is built. Otherwise pushes
        // for the old market would keep arriving, and dealDepthData would drop them.
        if (depthWsTopic.isNotEmpty()) {
            WsManagerHelper.sendContractMessage(
                WsSbTpEntity(depthWsTopic, false)
            )
        }
        // lowercase() is locale-invariant in Kotlin. For example, market "XYZ" gives
        // "alpha-market-depth-contract-xyz-trade".
        val coinMarket = ContractModule.currentTickerCache.coinMarket?.lowercase()
        depthWsTopic = "alpha-market-depth-contract-${coinMarket}-trade"
        WsManagerHelper.sendContractMessage(
            WsSbTpEntity(depthWsTopic, true)
        )
    }

    private fun initMarketPriceWs(coinMarket: String) {
        request(
            {
                // REST fetch for an immediate mark price. The websocket topic below keeps it
                // updated afterwards.
                contractService.getMarketPrice(coinMarket)
            },
            {
                if (it != null) {

                    val precisionValue =
                        contracts.firstOrNull { contract -> contract.coinMarket == it.coinMarket }?.pricePrecision
                    it.indexPrice = (it.indexPrice ?: "").priceDecimalPlacesFormat(precisionValue)
                    it.markedPrice = (it.markedPrice ?: "").priceDecimalPlacesFormat(precisionValue)

                    indexPriceInfo = it

                    if (coinMarketState.value == it.coinMarket) {
                        coinMarketState.value = indexPriceInfo.coinMarket ?: ""
                        marketPriceState.value = indexPriceInfo.markedPrice ?: ""
                    }

                    val marketPriceInfo = ContractModule.publicContractData
                    // publicContractData is updated only when the response is for the market that
                    // was asked for; then usable figures are recomputed.
                    if (coinMarket == it.coinMarket) {
                        marketPriceInfo.indexPrice = it.indexPrice ?: ""
                        marketPriceInfo.marketPrice = it.markedPrice ?: ""
                    }
                    updateUsableAll()
                }
            }
        )


        // For example, "XYZ" gives "usdt-marked-price-xyz". Locale.ROOT keeps the topic the same
        // on every device locale.
        var topics = "usdt-marked-price-${coinMarket.lowercase(Locale.ROOT)}"
        // Same market as before: the subscription is kept and not sent again. The REST fetch above
        // still ran.
        if (topics == preMarketPriceWsTopics) return

        // Unsubscribe the previous topic before subscribing to the new one
        if (!TextUtils.isEmpty(preMarketPriceWsTopics)) {
            WsManagerHelper.sendContractMessage(WsSbTpEntity(preMarketPriceWsTopics, false))
        }
        preMarketPriceWsTopics = topics
        WsManagerHelper.sendContractMessage(WsSbTpEntity(topics, true))
    }

    private fun destroyMarketPriceWs() {
        // Sends an unsubscribe for each topic in marketPriceWsTopics and then empties it; called
        // from onCleared.
        marketPriceWsTopics.forEach {
            WsManagerHelper.sendContractMessage(WsSbTpEntity(it, false))
        }
        marketPriceWsTopics.clear()
    }

    private fun getContractList() {
        // Selection rule: a market already in the cache is just refreshed. Otherwise the persisted
        // market is selected when it is in the list, else the first contract. An empty list
        // selects nothing. A null result leaves everything unchanged.
        if (!ContractModule.currentTickerCache.coinMarket.isNullOrEmpty()) {
            coinMarketState.value = ContractModule.currentTickerCache.coinMarket ?: ""
        }
        request(
            {
                service.getContracts()
            },
            {
                if (it != null) {
                    if (it.isNotEmpty()) {
                        if (!ContractModule.currentTickerCache.coinMarket.isNullOrEmpty()) {
                            refresh(ContractModule.currentTickerCache.coinMarket ?: "")
                        } else {
                            val tag = getCurrentContract()
                            if (tag == null) {
                                switchCoinMarket(it[0])
                            } else {
                                val selectedData =
                                    it.firstOrNull { contract -> contract.coinMarket == tag.coinMarket }
                                if (selectedData != null) {
                                    switchCoinMarket(selectedData)
                                }else{
                                    switchCoinMarket(it[0])
                                }
                            }
                        }
                    }
                    // The cache is replaced before contracts, so a later search filters the new
                    // list.
                    contractCache.clear()
                    contractCache.addAll(it)

                    contracts = it
                }
            }
        )
    }

    fun cancelAllContractOrder(coinMarket: String?) {
        // requestZip runs both cancels: orders (one market, or all when null) and every TP/SL
        // order. Orders and balance reload after completion.
        requestZip(
            {
                contractService.cancelAllContractOrder(coinMarket)
            },
            {
                profitLossService.cancelProfitLossPosition(null, null, null)
            },
            onComplete = { _, _ ->
                toastMessageLiveData.postValue(com.priretia.main.R.string.cancellation_successful)

                getCurrentOrder()
                getContractAsset()
            },
            onError = { _, msg ->
                toastMessageLiveData.postValue(msg ?: "")
            }
        )
    }

    fun cancelSingleContractOrder(entrustNo: String) {
        // Only the balance reloads after success; the order list is not reloaded here.
        request(
            {
                contractService.cancelSingleContractOrder(entrustNo)
            },
            onComplete = {
                toastMessageLiveData.postValue(com.priretia.main.R.string.cancellation_successful)
                getContractAsset()
            },
            onError = { _, msg ->
                toastMessageLiveData.postValue(msg)
            }
        )
    }

    /**
     * 取消止盈止损
     */
    fun cancelSingleProfitLossOrder(id: String) {
        // The id is the second argument; the other filters are null.
        request({
            profitLossService.cancelProfitLossPosition(null, id, null)
        }, {
            toastMessageLiveData.postValue(R.string.cancellation_successful)
        }, { code, msg ->
            toastMessageLiveData.postValue(msg)
        })
    }

    fun calculateBookingPage(type: BuySellType): String {
        // "0" when the slider's string form is not numeric.
        if (isNum(sliderPercentState.value.toString()).not()) {
            return "0"
        }
        // The slider value is truncated to two decimals, so 0.256 becomes 0.25.
        val sliderDecimal =
            sliderPercentState.value.toString()
                .toBigDecimal()
                .setScale(2, RoundingMode.DOWN)
        // Slider at zero: the typed amount is converted to pages. Opening uses the order type and
        // typed price. Closing uses the Limit price (or the mark price when it is empty) or the
        // last price for other types.
        if (sliderPercentState.value == 0f) {
            val orderType = ContractOrderType.values().firstOrNull {
                it.type == orderTypeState.value.id
            } ?: ContractOrderType.Limit

            return if (operateTypeState.value == OperateType.Open) {
                unitManager.unit2Psc(
                    this.inputAmountState.value ?: "",
                    orderType,
                    this.inputPriceState.value ?: "",
                    type,
                    ContractModule.publicContractData
                )
            } else {
                val markPrice =
                    when (orderTypeState.value.id) {
                        ContractOrderType.Limit.ordinal -> this.inputPriceState.value?.let { it.ifEmpty { ContractModule.publicContractData.marketPrice } } ?: ""
                        else -> ContractModule.publicContractData.lastPrice
                    }
                unitManager.unit2PscForOrder(
                    this.inputAmountState.value ?: "",
                    markPrice,
                    ContractModule.publicContractData.coinMarket
                )
            }
        }

        // Slider set: usable pages for the side times the slider, rounded down. For example, 37 ×
        // 0.50 = 18.5 gives "18". Non-numeric usable pages give "0".
        val asset = getCurrentUsableBookingPage(type)
        val sliderPercent = sliderPercentState.value
        val page = if (isNum(asset)) {
            asset.toBigDecimal().multiply(sliderDecimal).setScale(0, RoundingMode.DOWN).toPlainString()
        } else "0"
        Log.d("contract_Operate", "asset: $asset, sliderPercent: $sliderPercent, page: $page")
        return if (isNum(asset)) {
            asset.toBigDecimal().multiply(sliderDecimal)
                .setScale(0, RoundingMode.DOWN).toPlainString()
        } else "0"
    }

    private fun getCurrentUsableBookingPage(buySellType: BuySellType): String {
        // Closing with a sell uses closable long pages, and closing with a buy uses closable short
        // pages; opening uses the usable long or short pages.
        return when (operateTypeState.value) {
            OperateType.Close ->
                if (buySellType == BuySellType.Sell) {
                    usableCloseUpPageState.value
                } else {
                    usableCloseDownPageState.value
                }

            OperateType.Open -> if (buySellType == BuySellType.Buy) {
                usableUpPageState.value
            } else {
                usableDownPageState.value
            }
        }
    }

    fun bookingOrder(upDownType: BuySellType) {
        // The primary TP/SL data are booked whenever either trigger price is set.
        if (isPrimaryProfitLoss && (!profitLossPrimaryData.profitTriggerPrice.isNullOrEmpty() || !profitLossPrimaryData.lessTriggerPrice.isNullOrEmpty()))
            return bookOrderWithProfitLoss(upDownType)

        // Edited settings are booked only for their own side, and only when profit or loss has
        // both a price type and a trigger.
        if (!isPrimaryProfitLoss && upDownType == profitLossSettingBuySellType
            && ((profitLossSettingData.profitEntrustPriceType != null &&
                        !profitLossSettingData.profitTriggerPrice.isNullOrEmpty())
                    || (profitLossSettingData.lessEntrustPriceType != null &&
                        !profitLossSettingData.lessTriggerPrice.isNullOrEmpty())
                    )
        ) return bookOrderWithProfitLoss(upDownType)

        isShowLoadingDialog = true

        // orderForm is sent only for advance limit orders, and price is null for Market orders
        // (both compared by ordinal). The amount is pageState.
        request({
            contractService.bookingOrder(
                type = upDownType.type,
                orderType = bookingOrderTypeState.value.type,
                orderForm = if (orderTypeState.value.id == ContractOrderType.AdvanceLimit.ordinal)
                    advanceLimitTypeState.value.type
                else
                    null,
                coinMarket = ContractModule.currentTickerCache.coinMarket ?: "",
                amount = pageState.value,
                price = when (orderTypeState.value.id) {
                    ContractOrderType.Market.ordinal -> null
                    else -> inputPriceState.value
                }
            )
        }, {//success
            isShowLoadingDialog = false
            // Two separate IO launches: balance and positions, and open orders. They reload
            // independently after the success.
            FunctionScope.launch(Dispatchers.IO) {
                refreshAfterBooking()
            }
            FunctionScope.launch(Dispatchers.IO) {
                refreshBookingRecords()
            }
            toastMessageLiveData.postValue(R.string.book_order_success)
        }, { code, msg ->
            isShowLoadingDialog = false
            toastMessageLiveData.postValue(msg)
        })
    }

    /**
     * 单独委托
     */
    private fun bookOrderWithProfitLoss(upDownType: BuySellType) {
        // Same order fields as bookingOrder plus the active TP/SL data set. On success, records
        // and balance reload and the TP/SL inputs are reset.
        isShowLoadingDialog = true
        request({
            profitLossService.contractProfitLossBooking(
                type = upDownType.type,
                orderType = bookingOrderTypeState.value.type,
                orderForm = if (orderTypeState.value.id == ContractOrderType.AdvanceLimit.ordinal)
                    advanceLimitTypeState.value.type
                else
                    null,
                coinMarket = ContractModule.currentTickerCache.coinMarket,
                amount = pageState.value,
                price = when (orderTypeState.value.id) {
                    ContractOrderType.Market.ordinal -> null
                    else -> inputPriceState.value
                },
                profitLoss = if (isPrimaryProfitLoss) profitLossPrimaryData else profitLossSettingData
            )
        }, {
            FunctionScope.launch(Dispatchers.IO) {
                refreshProfitLossRecords()
            }
            // Reset before the height refresh, because initOperateHeight reads profitLossEnable
            // and the trigger prices.
            resetProfitLossParams()
            refreshOperateUiHeightState()
            toastMessageLiveData.postValue(R.string.book_order_success)
            isShowLoadingDialog = false
        }, { code, msg ->
            isShowLoadingDialog = false
            toastMessageLiveData.postValue(msg)
        })
    }
//--booking stuff end--

    /** After an order is placed: the balance and usable amounts change, so both are reloaded. */
    private fun refreshAfterBooking() {
        getContractAsset()
        getCurrentPosition()
    }

    /** After an order is placed: the open-orders list is reloaded. */
    private fun refreshBookingRecords() {
        getCurrentOrder()
    }

    /** After an order with take-profit/stop-loss is placed: orders, TP/SL orders and balance reload. */
    private fun refreshProfitLossRecords() {
        getCurrentOrder()
        getContractAsset()
    }

    /** After close-all succeeded: positions, orders and the balance are reloaded. */
    private fun closingAllPositionSucceeded() {
        getCurrentPosition()
        getCurrentOrder()
        getContractAsset()
    }


    fun closePosition(
        coinMarket: String,
        positionDirection: Int = clickPosition?.positionDirection ?: 1,
        orderType: ContractBookingOrderType,
        page: String,
        price: String? = null,
        onSuccess: () -> Unit,
        onError: () -> Unit,
    ) {
        // Closing places an order in the opposite direction
        val type = if (positionDirection == 1) 2 else 1
        // Direction 1 becomes side 2 and any other becomes 1, so the close trades against the
        // position. Price is dropped for MarketClose, and the last argument is always null.
        request(
            block = {
                contractService.bookingOrder(
                    type,
                    orderType.type,
                    coinMarket,
                    page,
                    if (orderType == ContractBookingOrderType.MarketClose) null else price,
                    null
                )
            },
            onComplete = {
                toastMessageLiveData.postValue(R.string.success)
                onSuccess.invoke()
            },
            onError = { _, msg ->
                toastMessageLiveData.postValue(msg)
                onError.invoke()
            }
        )
    }

    fun resetProfitLossParams() {
        // Only the active data set is cleared, then primary becomes active again. For example,
        // with isPrimaryProfitLoss false, the setting data are cleared and the primary data stay.
        profitLossEnable = (false)
        if (isPrimaryProfitLoss)
            profitLossPrimaryData = (ProfitLossParams())
        else
            profitLossSettingData = (ProfitLossParams())
        isPrimaryProfitLoss = true
    }

    fun refresh(coinMarket: String) {
        // Per-market reload. initDepthWs takes the market from currentTickerCache and not from the
        // argument, so the cache must already hold this market.
        initDepthWs()
        initMarketPriceWs(coinMarket)
        getPositionConfig(coinMarket)
        getDepthData(coinMarket)
        getContractConfig(coinMarket)
        getCurrentRate(coinMarket)
        getCurrentOrder()
        getCurrentPosition()
    }

    fun onHiddenChanged(hidden: Boolean) {
        // Becoming visible again re-subscribes topics and reloads data for the cached market.
        if (!hidden) {
            refreshWsDate()
        }
    }

    fun refreshWsDate() {
        val coinMarket = ContractModule.currentTickerCache.coinMarket ?: ""
        refresh(coinMarket)
    }

    private fun getContractConfig(coinMarket: String) {
        request(
            block = { contractService.getContractConfig() },
            onComplete = { configs ->
                configs?.find { it.coinMarket == coinMarket }?.let { contractInfo = it }
                ContractConfigLoadedHandler12(coinMarket, this).invoke(configs)
            },
            onError = { _, _ -> }
        )
    }

    private fun getDepthData(coinMarket: String) {
        request(
            block = { contractService.handicapInfo(coinMarket) },
            onComplete = { cache ->
                FunctionScope.launch(Dispatchers.IO) {
                    dealDepthData(cache)
                }
            }
        )
    }

    private fun getCurrentRate(coinMarket: String) {
        request(
            block = { contractService.currentRate(coinMarket) },
            onComplete = {
                it?.let {
                    currentRateInfo = it
                    // nextTime is in seconds until the next funding; null starts a 0-second
                    // countdown.
                    countDownStart(it.nextTime ?: 0L)
                }
            }
        )
    }

    fun updateDepthState(stateType: String) {
        // Re-slices the cached snapshot for the new type and stores the type with the rows in
        // dealDepthData3.
        FunctionScope.launch(Dispatchers.IO) {
            dealDepthData(cacheDepthEntity, stateType, true)
        }
    }

    /**
     * 处理深度信息 取出前几条数据
     *
     * @param data 深度信息
     * @param curDepthState 当前深度状态
     * @param isUpdateDepthTypeState 是否更新深度类型状态
     */
    /**
     * Publishes the prepared sell and buy rows to the depth UI (main thread). When the depth type
     * was changed, the new type is stored first, so the UI reads rows and type together.
     */
    private fun dealDepthData3(isUpdateDepthTypeState: Boolean, vm: ContractOperateViewModel, curDepthState: String?) {
        if (isUpdateDepthTypeState && curDepthState != null) {
            vm.depthTypeState.value = curDepthState
        }
        vm.depthUI = ContractDepthUI(vm.sellHandicaps, vm.buyHandicaps)
    }

    /**
     * Synchronized because the throttled stream, REST results and updateDepthState can call it
     * from different threads. It validates the snapshot against the current market. It fills the
     * full untrimmed lists in publicContractData, builds tickNums rows per side with cumulative
     * proportions, sets sellOne and buyOne, and publishes on the main thread.
     */
    @Synchronized
    fun dealDepthData(
        data: ContractDepthEntity?,
        curDepthState: String? = depthTypeState.value,
        isUpdateDepthTypeState: Boolean = false,
    ) {
        cacheDepthEntity = data
        val symbolKey = data?.symbolKey
        val coinMarket = ContractModule.currentTickerCache.coinMarket
        val asks = data?.asks
        val bids = data?.bids

        Log.d("ContractOperateDepth", "symbolKey: $symbolKey, coinMarket: $coinMarket, asks: $asks, bids: $bids");
        try {
            // The null-safe check ends here when the cached market is null or empty.
            if (ContractModule.currentTickerCache.coinMarket?.isEmpty() != false) {
                return
            }
            // Snapshots whose symbolKey does not contain the current market are dropped; this
            // includes late snapshots from before a market switch.
            if (data?.symbolKey?.contains(
                    ContractModule.currentTickerCache.coinMarket ?: ""
                ) != true
            ) {
                return
            }

            // 最新价
            ContractModule.publicContractData.lastPrice = data.lastPrice ?: ""
            // 深度数量
            val tickNums: Int = if (curDepthState == DEPTH_BUY_AND_SELL) {
                depthMaxSize
            } else {
                2 * depthMaxSize
            }

            val dataAsks = data.asks
            val dataBids = data.bids

            // Both sides empty: placeholder rows for both sides are published, and the shared
            // depth lists keep their previous content.
            if (dataAsks.isNullOrEmpty() && dataBids.isNullOrEmpty()) {
                val dataAsks = data.asks
                val dataBids = data.bids
                Log.d("ContractOperateDepth", "listEmpty, asks: $dataAsks, bids: $dataBids");
                sellHandicaps = ArrayList<AsksBean>(tickNums).apply {
                    for (i in 0 until tickNums) {
                        add(AsksBean())
                    }
                }

                buyHandicaps = ArrayList<AsksBean>(tickNums).apply {
                    for (i in 0 until tickNums) {
                        add(AsksBean())
                    }
                }
                FunctionScope.launch(Dispatchers.Main) {
                    dealDepthData3(isUpdateDepthTypeState, this@ContractOperateViewModel, curDepthState)
                }
                return
            }

            // 赋值公共界面处理模块
            val publicContractData = ContractModule.publicContractData
            // The full book goes to the shared data for the revenue helpers, with the asks
            // reversed.
            publicContractData.buyDepthRevenueList.clear()
            publicContractData.buyDepthRevenueList.addAll(data.bids)

            publicContractData.sellDepthRevenueList.clear()
            publicContractData.sellDepthRevenueList.addAll(data.asks.reversed())

            // 处理数据 买五 ~ 卖五
            val items = mutableListOf<AsksBean>()
            // 百分比计算 需累加的总和
            var accumulate = BigDecimal(0)
            // Denominators for the depth bars: the summed quantities of the rows shown, with
            // non-numeric quantities counting as 0.
            var total = java.math.BigDecimal.valueOf(0)
            Log.d("ContractOperateDepth", "asks: ${data.asks}, bids: ${data.bids}");
            data.bids
                .subList(0, min(data.bids.size, tickNums))
                .forEach {
                    total = total.add(
                        if ((it.cumulativeCommissionQuantity ?: "").isNum()) {
                            BigDecimal(it.cumulativeCommissionQuantity)
                        } else {
                            BigDecimal(0)
                        }
                    )
                }
            var total1 = java.math.BigDecimal.valueOf(0)
            data.asks
                .subList(0, min(data.asks.size, tickNums))
                .forEach {
                    total1 = total1.add(
                        if ((it.cumulativeCommissionQuantity ?: "").isNum()) {
                            BigDecimal(it.cumulativeCommissionQuantity)
                        } else {
                            BigDecimal(0)
                        }
                    )
                }

            // Runs to tickNums exclusive; any index past the end of asks gets an empty AsksBean
            // that only carries its rank, so the sell side always has the same row count.
            for (i in 0 until tickNums) {
                // 处理数据
                if (data.asks.isNullOrEmpty() || i >= data.asks.size) {
                    // 赋默认值
                    items.add(AsksBean().copy(rank = i))
                    continue
                }
                val item = data.asks[i]
                val quantity = item.cumulativeCommissionQuantity ?: ""
                if (quantity.isNum()) {
                    // proportion is the running sum divided by the total, 2 decimals, rounded
                    // down. For ask quantities 2, 3 and 5 the total is 10, giving 0.2, 0.5 and
                    // 1.0.
                    accumulate =
                        accumulate.add(BigDecimal(quantity))
                }
                items.add(
                    item.copy(
                        rank = i,
                        proportion = accumulate.divide(
                            total1,
                            2,
                            RoundingMode.DOWN
                        ).toFloat(),
                    )
                )
            }

            // Reversed so the farthest ask comes first and the best ask is last. Placeholders for
            // missing asks end up at the top.
            sellHandicaps = items.reversed().toMutableList()
            sellOne = sellHandicaps.last()

            // 需要重置一下
            accumulate = BigDecimal(0)
            items.clear()
            // 买五 ~ 买一
            for (i in 0 until tickNums) {
                // 处理数据
                if (data.bids.isNullOrEmpty() || i >= data.bids.size) {
                    // 补默认值
                    items.add(AsksBean().copy(rank = i))
                    continue
                }
                val item = data.bids[i]
                val quantity = item.cumulativeCommissionQuantity ?: ""
                if (quantity.isNum()) {
                    accumulate =
                        accumulate.add(BigDecimal(quantity))
                }
                items.add(
                    item.copy(
                        rank = i,
                        proportion = accumulate.divide(
                            total,
                            2,
                            RoundingMode.DOWN
                        ).toFloat()
                    )
                )
            }
            buyHandicaps = items.toMutableList()
            // Bids keep server order, so the first row is the best bid.
            buyOne = buyHandicaps.first()
            FunctionScope.launch(Dispatchers.Main) {
                // depthUI and depthTypeState are Compose state, so they are published from the
                // main thread.
                dealDepthData3(isUpdateDepthTypeState, this@ContractOperateViewModel, curDepthState)
            }
        }catch (e: Exception) {
            // Any parse or arithmetic failure is only logged; rows from the previous snapshot stay
            // on screen.
            Log.e("dealDepthData", "e: ${e.message}");
        }
    }

    /**
     * 当前委托的订单
     */
    fun getCurrentOrder() {
        // null lists orders of every market, and is used unless other contracts are hidden.
        val coinMarket = if (isHideOtherContract) {
            ContractModule.currentTickerCache.coinMarket
        } else {
            null
        }
        // Open orders and active TP/SL entries (status "1") are fetched together. TP/SL entries
        // are converted with profitLoss2Order, and all are merged newest createTime first. The
        // TP/SL query receives "" when not filtering.
        requestZip(
            block = {
                contractService.currentOrder(coinMarket)
            },
            block1 = {
                profitLossService.profitLossPositions(null, coinMarket ?: "", arrayOf("1"))
            },
            onComplete = { res1: List<ContractEntrustOrderEntity>, res2: List<ProfitLossPosition> ->
                val orders: MutableList<ContractEntrustOrderEntity> = ArrayList()

                if (res1 != null) {
                    orders.addAll(res1)
                }

                if (res2 != null) {
                    orders.addAll(res2.map { profitLoss2Order(it) })
                }

                if (orders.size > 1) {
                    orders.sortByDescending { it.createTime }
                }
                this.orders = orders
                ordersUI = EntrustOrderUI(this.orders)

                orderList.clear()
                orderList.addAll(orders)
                ordersLoadState = ViewState.Success
            },
            onError = { code, msg ->
                orders.clear()
                ordersUI = EntrustOrderUI(orders)

                orderList.clear()
                ordersLoadState = ViewState.Error(msg)
            }
        )
    }

    /**
     * 初始化合约ticker
     */
    private fun getCurrentTicker() {
        // Replaces the cached ticker with a fresh one for the same market; a null result leaves
        // the cache unchanged.
        request(
            block = { contractService.contractTicker(ContractModule.currentTickerCache.coinMarket ?: "") },
            onComplete = { res: TickersEntity? ->
                res?.let {
                    ContractModule.currentTickerCache = it
                    coinMarketState.value = it.coinMarket ?: ""
                }
            },
            onError = { _, _ -> }
        )
    }
    fun getCurrentPosition() {
        // Always asks for positions of every market. Both lists are replaced (or cleared on null),
        // and the load state becomes Success.
        request({ contractService.currentPosition(null) }, {
            if (it == null) {
                positions.clear()
                positionList.clear()
            } else {
                positions = (it.toMutableList())
                positionList.clear()
                positionList.addAll(it)
            }

            positionUI = (ContractPositionUI(positions))
            positionsLoadState = (ViewState.Success)
        }, { _, error ->
            positions.clear()
            positionUI = (ContractPositionUI(positions))
            positionList.clear()
            positionsLoadState = (ViewState.Error(error))
        })
    }

    private fun getTradeFees() {
        request({ contractService.getContractTradeFees() }, TradeFeesHandler(), { _, _ -> })
    }

    fun getPositionConfig(coinMarket: String, onSuccess: () -> Unit = {}) {
        // Asked with the current positionSiteMode. On success, deposit mode, leverage and the
        // shared level/mode are set, then onSuccess runs. A null result returns before onSuccess.
        // An error falls back to cross margin and a fixed LeverageInfo.
        request({ contractService.getPositionConfigInfo(coinMarket, positionSiteMode) },
            map@{

                val info = it ?: return@map
                // positionType 0 is cross margin, anything else (or missing) is isolated
                val mode = when (info.positionType) {
                    0 -> DepositMode.FullPosition
                    else -> DepositMode.IsolatedPosition
                }
                depositModeState.value = mode
                leverageState.value = info
                ContractModule.publicContractData.apply {
                    level = it.defaultValue ?: 0
                    depositMode = mode
                }
                onSuccess()
            }, onError = { _, _ ->
                depositModeState.value = DepositMode.FullPosition
                leverageState.value = LeverageInfo(null, null, 5)
            }
        )
    }

    fun search(txt: String) {
        // contains is case-sensitive, so the text must match the market name's case.
        contracts = (contractCache.filter {
            it.coinMarket?.contains(txt) == true
        } as MutableList<TickersEntity>)
    }

    /**
     * 预估收益
     */
    fun estimatedRevenue(
        amount: String,
        price: String,
        positionDirection: Int?,
        avePrice: String,
        coinMarket: String
    ) {
        // Long: (price − avgPrice) × amount × faceValue; short: the difference is reversed. For
        // example, a long of 10 pages, faceValue 0.01, average 100 and price 110 gives 1. A null
        // direction uses the short formula.
        val dire = positionDirection == BuySellType.Buy.type
        val cache = getContractConfigs()?.get(coinMarket)
        val faceValue = cache?.faceValue ?: ""

        val result = if (faceValue.isNum() && avePrice.isNum() &&
            amount.isNum() && price.isNum()
        ) {
            val multiply1 = if (dire) {
                price.toBigDecimal().subtract(avePrice.toBigDecimal())
            } else {
                avePrice.toBigDecimal().subtract(price.toBigDecimal())
            }

            amount.toBigDecimal().multiply(cache?.faceValue?.toBigDecimal()).multiply(multiply1)
                .toPlainString()
        } else {
            "--"
        }
        estimatedRevenue = (result)
    }

    /**
     * 页 转化 币数量
     */
    fun page2CoinAmount(page: String, coinMarket: String): String {
        // Pages times faceValue, scaled down to amountPrecision (default 4). For example, 25 ×
        // 0.001 = "0.0250"; "--" when either value is not numeric.
        val cacha = getContractConfigs()?.get(coinMarket)
        Log.d(
            "coinAmount2Usd",
            "page: $page, faceValue: ${cacha?.faceValue}, amountPrecision: ${cacha?.amountPrecision}"
        )
        val result = if (page.isNum() && (cacha?.faceValue ?: "").isNum()) {
            page.toBigDecimal().multiply(cacha?.faceValue?.toBigDecimal())
                .setScale(cacha?.amountPrecision ?: 4, RoundingMode.DOWN).toPlainString()
        } else {
            "--"
        }

        return result
    }

    /**
     * 币币 数量 转 美金
     */
    fun coinAmount2Usd(amount: String, marketPrice: String?, coinMarket: String): String {
        // Amount times price, scaled down with the amount precision (default 4). For example,
        // 0.025 × 2000 gives "50.0000"; "--" when either value is not numeric.
        val dd = amount.isNum() && (marketPrice ?: "").isNum()
        Log.d("coinAmount2Usd", "amount: $amount, marketPrice: $marketPrice, isNum: $dd")
        val cache = getContractConfigs()?.get(coinMarket)
        val result = if (amount.isNum() && (marketPrice ?: "").isNum()) {
            amount.toBigDecimal().multiply(BigDecimal(marketPrice))
                .setScale(cache?.amountPrecision ?: 4, RoundingMode.DOWN).toPlainString()
        } else {
            "--"
        }

        return result
    }

    /**
     * Usable opening pages for the side, as last written to the state.
     */
    private fun getUsableAmount(type: BuySellType): String {
        return when (type) {
            BuySellType.Buy -> usableUpPageState.value
            BuySellType.Sell -> usableDownPageState.value
        }
    }


    // Works out the available pages, margins and estimated forced prices for both
    // directions of the current order and posts them to the UI states on the main thread.
    private fun openAvailable() {
        try {
            val type = orderTypeState.value.id?.let { id ->
                ContractOrderType.values().firstOrNull { (it.type == id) } ?: ContractOrderType.Limit
            } ?: ContractOrderType.Limit
            val amount = inputAmountState.value ?: ""
            // Holds the typed amount converted to pages, used below whenever the slider is at
            // zero.
            val fullPrice =
                unitManager.unit2Psc( amount, type, inputPriceState.value ?: "", sellBuyTypeState.value, publicContractData)
            val data = OperateConfigData(coinMarket = currentTickerCache.coinMarket,
                amountType = unitManager.currentUnit,
                orderType = type,
                limitInputPrice = inputPriceState.value,
                buySellType = sellBuyTypeState.value,
                inputPsc = fullPrice
            )
            // Pages held long and short in the current market, and the unfilled remainder
            // (entrustAmount − dealAmount) of orders with closingType 1 and 2. For example, 10
            // entrusted with 4 dealt counts 6. Sums are truncated to Int.
            val longPositionAmount = positionList.filter { it.positionDirection == BuySellType.Buy.type && it.coinMarket == currentTickerCache.coinMarket }
                .sumOf { BigDecimal(it.positionAmount) }.toInt()
            val shortPositionAmount = positionList.filter { it.positionDirection == BuySellType.Sell.type && it.coinMarket == currentTickerCache.coinMarket }
                .sumOf { BigDecimal(it.positionAmount) }.toInt()
            val openOrderAmount = orders.filter { it.closingType == 1&& it.coinMarket == currentTickerCache.coinMarket }
                .sumOf {
                    BigDecimal(it.entrustAmount).subtract(BigDecimal(it.dealAmount))
                }.toInt()
            val closeOrderAmount = orders.filter { it.closingType == 2&& it.coinMarket == currentTickerCache.coinMarket }
                .sumOf {
                    BigDecimal(it.entrustAmount).subtract(BigDecimal(it.dealAmount))
                }.toInt()
            val positionConfig = PositionConfigData(
                longPage = longPositionAmount,
                shortPage = shortPositionAmount,
                unrealizedSumLongPage = openOrderAmount,
                unrealizedSumShortPage = closeOrderAmount
            )
            // Available pages are computed for both sides whatever side is selected, so both
            // buttons show their figures.
            val upPage =
                getActualAvailablePage(positionConfig, data.copy(buySellType = BuySellType.Buy),publicContractData)
            val downPage = getActualAvailablePage(
                positionConfig, data.copy(buySellType = BuySellType.Sell),publicContractData
            )
            FunctionScope.launch(Dispatchers.Main) {
                usableDownPageState.value = downPage
                usableUpPageState.value = upPage
            }
            // Pages used for margin: the typed pages when the slider is at zero, else usable pages
            // × slider rounded down. For example, 40 × 0.25 = 10.
            val buyMarginAmount =
                if (sliderPercentState.value == 0f) fullPrice else getUsableAmount(BuySellType.Buy)?.apply {
                    Log.d("openAvailable", "Up_usablePage: ${this}")
                }?.takeIf { isNum(it) }?.let { usablePage ->
                    BigDecimal(usablePage).multiply(BigDecimal(sliderPercentState.value.toString()))
                        .setScale(0, RoundingMode.DOWN).toPlainString()
                } ?: ""
                val upMargin = getMargin(data.copy(buySellType = BuySellType.Buy, inputPsc= buyMarginAmount),publicContractData)
            val sellMarginAmount =
                if (sliderPercentState.value == 0f) fullPrice else getUsableAmount(BuySellType.Sell)?.apply {
                    Log.d("openAvailable", "Down_usablePage: ${this}")
                }?.takeIf { isNum(it) }?.let { usablePage ->
                    BigDecimal(usablePage).multiply(BigDecimal(sliderPercentState.value.toString()))
                        .setScale(0, RoundingMode.DOWN).toPlainString()
                } ?: ""
                val downMargin = getMargin(data.copy(buySellType = BuySellType.Sell , inputPsc=sellMarginAmount),publicContractData)
            FunctionScope.launch(Dispatchers.Main) {
                marginDownUsdState.value = downMargin
                marginUpUsdState.value = upMargin
            }

            // Cross margin: the forced price is rounded UP to pricePrecision when the net position
            // after the order is zero or long, DOWN otherwise. For example, 1234.5678 at precision
            // 2 with a long net position gives 1234.57.
            if (depositModeState.value == DepositMode.FullPosition) {
                var upForcePrice = getFullModeEstimatedForcedParityPrice(
                    data.copy(buySellType = BuySellType.Buy,inputPsc=buyMarginAmount), publicContractData, positions)
                var downForcePrice = getFullModeEstimatedForcedParityPrice(
                    data.copy(buySellType = BuySellType.Sell,inputPsc=sellMarginAmount), publicContractData, positions)

                if (isNum(upForcePrice)) {
                    val roundingMode = if (getNetPosition(publicContractData.coinMarket,BuySellType.Buy,page=buyMarginAmount ?: "",positions) >= BigDecimal("0")) {
                        RoundingMode.UP
                    } else {
                        RoundingMode.DOWN
                    }
                    Log.d("openAvailable", "upForcePrice: ${upForcePrice}, upAmount: ${buyMarginAmount}")
                    upForcePrice = BigDecimal(upForcePrice).setScale(publicContractData.pricePrecision, roundingMode).toPlainString()
                }
                if (isNum(downForcePrice)) {
                    val roundingMode = if (getNetPosition(publicContractData.coinMarket,BuySellType.Sell,page=sellMarginAmount ?: "",positions) >= BigDecimal("0")) {
                        RoundingMode.UP
                    } else {
                        RoundingMode.DOWN
                    }
                    Log.d("openAvailable", "downForcePrice: ${downForcePrice}, downAmount: ${sellMarginAmount}")
                    downForcePrice = BigDecimal(downForcePrice).setScale(publicContractData.pricePrecision,  roundingMode).toPlainString()
                }
                 FunctionScope.launch(Dispatchers.Main) {
                     forcePriceDownUsdState.value = downForcePrice
                     forcePriceUpUsdState.value = upForcePrice
                 }
            } else {
                // Isolated margin rounds the long forced price up and the short one down, with no
                // net-position check.
                var upForcePrice = getIsolatedModeEstimatedForcedParityPrice(
                    data.copy(buySellType = BuySellType.Buy,inputPsc=buyMarginAmount), publicContractData, positions)
                 var downForcePrice = getIsolatedModeEstimatedForcedParityPrice(
                    data.copy(buySellType = BuySellType.Sell,inputPsc=sellMarginAmount), publicContractData, positions)
                if (isNum(upForcePrice)) {
                    upForcePrice =BigDecimal(upForcePrice).setScale(publicContractData.pricePrecision,  RoundingMode.UP).toPlainString()
                }
                if (isNum(downForcePrice)) {
                    downForcePrice = BigDecimal(downForcePrice).setScale(publicContractData.pricePrecision,  RoundingMode.DOWN).toPlainString()
                }
                FunctionScope.launch(Dispatchers.Main) {
                    forcePriceDownUsdState.value = downForcePrice
                    forcePriceUpUsdState.value = upForcePrice
                }
            }
        } catch (e: Exception) {
            // Any parse failure ends here, for example a null positionAmount or dealAmount in
            // BigDecimal. States not yet posted keep their previous values.
            Log.e("openAvailable", "e: ${e.message}")
        }
    }

    /**
     * 获取当前账户内可平空头/多头仓位金额之和
     */
    private fun closeBalance() {
        // Sums the numeric flatAmount of current-market longs and shorts; non-numeric entries are
        // skipped. For example, 3 and 2.5 give "5.5". The states are written on the caller's
        // thread.
        var upCoin = BigDecimal(0)
        var downCoin = BigDecimal(0)
        val upList = positions.filter {
            it.coinMarket == ContractModule.currentTickerCache.coinMarket && it.positionDirection == BuySellType.Buy.type
        }.map {
            it.flatAmount
        }
        for(item in upList) {
            if ((item ?: "").isNum()) {
                upCoin = upCoin.add(BigDecimal(item))
            }
        }

        usableCloseUpPageState.value = upCoin.toPlainString()

        val downList = positions.filter {
            it.coinMarket == ContractModule.currentTickerCache.coinMarket && it.positionDirection == BuySellType.Sell.type
        }.map {
            it.flatAmount
        }
        for (item in downList) {
            if ((item ?: "").isNum()) {
                downCoin = downCoin.add(BigDecimal(item))
            }
        }
        usableCloseDownPageState.value = downCoin.toPlainString()
    }

    /**
     * 检查止盈止损价格是否满足要求
     */
    fun checkProfitLossInputError(value: String, type: ProfitLossType): Boolean {
        // Returns true when the price is acceptable. A non-numeric value returns false without a
        // toast. Market-style orders compare with the best ask or bid; Limit and AdvanceLimit (by
        // ordinal) compare with the typed price.
        if (!value.isNum()) {
            return false
        }
        // 非限价模式，与盘口价格比较
        if (orderTypeState.value.id != ContractOrderType.Limit.ordinal && orderTypeState.value.id != ContractOrderType.AdvanceLimit.ordinal) {
            // 买入时止盈价必须大于卖一的价格，卖出时必须小于买一的价格（注意当前信息是否已更新）;盘口无价格时，则与当前指数价比较
            if (type == ProfitLossType.ProfitType) {
                // Buy take-profit must be above the best ask. For example, with best ask 100, 100
                // is rejected and 100.5 passes.
                if (sellBuyTypeState.value == BuySellType.Buy) {
                    if ((sellOne?.trustPrice ?: "").isNum()) {
                        if (BigDecimal(value).compareTo(BigDecimal(sellOne?.trustPrice?: ""))<=0) {
                            toastMulMessageLiveData.postValue(
                                ToastContentEvent(com.priretia.main.R.string.stop_profit_price_must_bigger, sellOne?.trustPrice?:"")
                            )
                            return false
                        }
                    } else {
                        // 卖一数据不存在情况
                        sellOne ?: let {
                            // 若指数价存在，则与输入价格比较
                            if ((indexPriceInfo.markedPrice ?: "").isNum()) {
                                if (BigDecimal(value).compareTo(BigDecimal(indexPriceInfo.markedPrice?: ""))<=0) {
                                    toastMulMessageLiveData.postValue(
                                        ToastContentEvent(com.priretia.main.R.string.stop_profit_price_must_bigger, indexPriceInfo.markedPrice?:"")
                                    )
                                    return false
                                }
                            }
                        }

                    }

                } else {
                    // Sell take-profit must be below the best bid and may not be zero.
                    if ((buyOne?.trustPrice ?: "").isNum()) {
                        if (BigDecimal(value).compareTo(BigDecimal(buyOne?.trustPrice?: ""))>=0) {
                            toastMulMessageLiveData.postValue(
                                ToastContentEvent(com.priretia.main.R.string.stop_profit_price_must_less, buyOne?.trustPrice?:"")
                            )
                            return false
                        }
                        // 输入值若等于零，则不满足条件
                        if (BigDecimal(value).compareTo(BigDecimal(0)) == 0) {
                            toastMessageLiveData.postValue(com.priretia.main.R.string.stop_profit_price_is_empty)
                            return false
                        }
                    } else {
                        // 买一数据不存在情况
                        buyOne?: let {
                            // 若指数价存在，则与输入价格比较
                            if ((indexPriceInfo.markedPrice ?: "").isNum()) {
                                if (BigDecimal(value).compareTo(BigDecimal(indexPriceInfo.markedPrice?: ""))>=0) {
                                    toastMulMessageLiveData.postValue(
                                        ToastContentEvent(com.priretia.main.R.string.stop_profit_price_must_less, indexPriceInfo.markedPrice?:"")
                                    )
                                    return false
                                }
                            }
                        }
                    }
                }
            } else {

                // 买入时止损价必须小于卖一的价格，卖出时必须大于买一的价格（注意当前信息是否已更新）;盘口无价格时，则与当前指数价比较
                if (sellBuyTypeState.value == BuySellType.Buy) {
                    // Buy stop-loss must be below the best ask and may not be zero.
                    if ((sellOne?.trustPrice ?: "").isNum()) {
                        if (BigDecimal(value).compareTo(BigDecimal(sellOne?.trustPrice))>=0) {
                            toastMulMessageLiveData.postValue(
                                ToastContentEvent(com.priretia.main.R.string.stop_loss_price_must_less, sellOne?.trustPrice?:"")
                            )
                            return false
                        }

                        // 输入值若等于零，则不满足条件
                        if (BigDecimal(value).compareTo(BigDecimal(0)) == 0) {
                            toastMessageLiveData.postValue(com.priretia.main.R.string.stop_loss_price_is_empty)
                            return false
                        }
                    } else {
                        // 卖一数据不存在情况
                        sellOne?: let {
                            // 若指数价存在，则与输入价格比较
                            if ((indexPriceInfo.markedPrice ?: "").isNum()) {
                                if (BigDecimal(value).compareTo(BigDecimal(indexPriceInfo.markedPrice))>=0) {
                                    toastMulMessageLiveData.postValue(
                                        ToastContentEvent(com.priretia.main.R.string.stop_loss_price_must_less, indexPriceInfo.markedPrice?:"")
                                    )
                                    return false
                                }
                                // 输入值若等于零，则不满足条件
                                if (BigDecimal(value).compareTo(BigDecimal(0)) == 0) {
                                    toastMessageLiveData.postValue(com.priretia.main.R.string.stop_loss_price_is_empty)
                                    return false
                                }
                            }
                        }
                    }
                } else {
                    // Sell stop-loss must be above the best bid.
                    if ((buyOne?.trustPrice ?: "").isNum()) {
                        if (BigDecimal(value).compareTo(BigDecimal(buyOne?.trustPrice))<=0) {
                            toastMulMessageLiveData.postValue(
                                ToastContentEvent(com.priretia.main.R.string.stop_loss_price_must_bigger, buyOne?.trustPrice?:"")
                            )
                            return false
                        }

                    } else {
                        // 买一数据不存在情况
                        buyOne?: let {
                            // 若指数价存在，则与输入价格比较
                            if ((indexPriceInfo.markedPrice ?: "").isNum()) {
                                if (BigDecimal(value).compareTo(BigDecimal(indexPriceInfo.markedPrice))<=0) {
                                    toastMulMessageLiveData.postValue(
                                        ToastContentEvent(com.priretia.main.R.string.stop_loss_price_must_bigger, indexPriceInfo.markedPrice?:"")
                                    )
                                    return false
                                }
                            }
                        }
                    }
                }
            }
            return true
        }


        /**
         * 限价模式，只检查输入金额与委托价
         */
        // 买入时止盈价必须大于委托价，止损价必须小于委托价；卖出时相反
        if (type == ProfitLossType.ProfitType) {
            // inputPriceState must hold a number here; an empty or non-numeric price makes
            // BigDecimal throw out of this method.
            if (sellBuyTypeState.value == BuySellType.Buy) {
                if (BigDecimal(value).compareTo(BigDecimal(inputPriceState.value))<=0) {
                    toastMulMessageLiveData.postValue(
                        ToastContentEvent(com.priretia.main.R.string.stop_profit_price_must_bigger, inputPriceState.value?:"")
                    )
                    return false
                }
            } else {
                if (BigDecimal(value).compareTo(BigDecimal(inputPriceState.value))>=0) {
                    toastMulMessageLiveData.postValue(
                        ToastContentEvent(com.priretia.main.R.string.stop_profit_price_must_less, inputPriceState.value?:"")
                    )
                    return false
                }
                // 输入值若等于零，则不满足条件
                if (BigDecimal(value).compareTo(BigDecimal(0)) == 0) {
                    toastMessageLiveData.postValue(com.priretia.main.R.string.stop_profit_price_is_empty)
                    return false
                }
            }
        } else {
            // Buy stop-loss must be below the typed price and non-zero; sell stop-loss must be
            // above it.
            if (sellBuyTypeState.value == BuySellType.Buy) {
                if (BigDecimal(value).compareTo(BigDecimal(inputPriceState.value))>=0) {
                    toastMulMessageLiveData.postValue(
                        ToastContentEvent(com.priretia.main.R.string.stop_loss_price_must_less, inputPriceState.value?:"")
                    )
                    return false
                }
                // 输入值若等于零，则不满足条件
                if (BigDecimal(value).compareTo(BigDecimal(0)) == 0) {
                    toastMessageLiveData.postValue(com.priretia.main.R.string.stop_loss_price_is_empty)
                    return false
                }
            } else {
                if (BigDecimal(value).compareTo(BigDecimal(inputPriceState.value))<=0) {
                    toastMulMessageLiveData.postValue(
                        ToastContentEvent(com.priretia.main.R.string.stop_loss_price_must_bigger, inputPriceState.value?:"")
                    )
                    return false
                }
            }
        }
        return true
    }

    override fun onCleared() {
        // The service is stopped and marked-price topics are unsubscribed before the disposables
        // are disposed and the countdown is cancelled.
        contractService.stop()
        destroyMarketPriceWs()
        disposables.dispose()
        timer?.cancel()
    }
}
