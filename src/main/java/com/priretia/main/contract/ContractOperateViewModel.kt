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

class ContractOperateViewModel(
    val service: MarketContractService,
    val contractService: ContractOperateService,
    val profitLossService: ProfitLossService,
    val unitManager: IUnitManager
) : ViewModel() {

    companion object {
        // 深度类型：买卖、全部买单、全部卖单
        val DEPTH_BUY_AND_SELL = "0"
        /**
         * Kept as strings rather than ints because depthTypeState stores these exact values.
         */
        val DEPTH_ALL_BUY = "1"
        val DEPTH_ALL_SELL = "2"
    }

    //状态
    var contracts by mutableStateOf<List<TickersEntity>>(ArrayList())//储存所有的合约
        private set

    var clickPosition: ContractKeepPositionEntity? = null

    // 盘口（下拉展示图表）显示状态切换
    var isDrawSliderOpen by mutableStateOf(false)
    var bottomSheetShowState by mutableStateOf(-1)

    /**
     * Six empty rows per side, matching the initial depthMaxSize of 6, so depthUI has a full set
     * of rows before any depth data arrives.
     */
    private var sellHandicaps: List<AsksBean> = ArrayList<AsksBean>(6).apply {
        for (i in 0 until 6) {
            add(AsksBean())
        }
    }
    private var buyHandicaps: List<AsksBean> = ArrayList<AsksBean>(6).apply {
        for (i in 0 until 6) {
            add(AsksBean())
        }
    }

    // 点击买一时、记录当前操作盘口
    private var buyOne: AsksBean? = null
    private var sellOne: AsksBean? = null

    // 深度
    var depthUI by mutableStateOf(ContractDepthUI(sellHandicaps, buyHandicaps))

    // 是否展开k线
    var kChartExpand by mutableStateOf(false)

    // 编辑限价单
    private var editOrderItem: ContractEntrustOrderEntity? = null

    //是否显示loading对话框
    var isShowLoadingDialog by mutableStateOf(false)

    var positionDeposit: AvailableMarginData? = null

    var indexPriceInfo by mutableStateOf(SignMarketPriceEntity())

    var ordersLoadState by mutableStateOf<ViewState>(ViewState.Loading)
        /**
         * Only this ViewModel changes the load state. It starts at Loading until the first order
         * result is applied.
         */
        private set

    var positionsLoadState by mutableStateOf<ViewState>(ViewState.Loading)
        /**
         * Same rule as ordersLoadState, for positions.
         */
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
            getContractOpenState()?.toInt()
            ContractOpenUIState.ShowOperate.ordinal
        }
    )

    //跳转登录/开启合约 event
    val uiLaunchLiveData: SingleLiveEvent<ContractLaunchType> = SingleLiveEvent()

    //显示Toast通知的内容 event
    val toastMessageLiveData: SingleLiveEvent<Any> = SingleLiveEvent()

    //显示多条Toast通知的内容 event
    val toastMulMessageLiveData: SingleLiveEvent<ToastContentEvent> = SingleLiveEvent()

    private val contractCache: List<TickersEntity> = ArrayList()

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
            selectItemType = ContractOrderType.Limit.type,
            selectItemNameResId = R.string.limit_price_order
        )
    )

    // 最新价格
    val lastPriceState = mutableStateOf("")

    // 涨跌幅
    val rangeAbilityState = mutableStateOf(0.0)

    // 合约数量
    val inputAmountState = mutableStateOf("")
    val sliderPercentState = mutableStateOf(0f)

    // 高级限价类型
    val advanceLimitTypeState = mutableStateOf(AdvanceLimitType.PostOnly)

    // 资产单位
    val amountTypeState = mutableStateOf(ContractUnitType.BaseCoin)

    //委托订单类型
    val bookingOrderTypeState = mutableStateOf(ContractBookingOrderType.LimitOpen)

    // 开仓/平仓
    val operateTypeState = mutableStateOf(OperateType.Open)

    //购买类型
    val sellBuyTypeState = mutableStateOf(BuySellType.Buy)

    //市场最新价格
    val marketPriceState = mutableStateOf("")

    //账户总资产
    private val assetUsdtState = mutableStateOf("--")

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

    val pageState = mutableStateOf("")

    //是否有弹窗显示
    val hasDialogShowState = mutableStateOf(false)

    //当前汇率信息
    var currentRateInfo by mutableStateOf(CurrentRate())
    private var positions: List<ContractKeepPositionEntity> = ArrayList()//当前持仓

    /**
     * Built from the list held in positions at construction. Reassigning positions later does not
     * change this value, so a new ContractPositionUI must be assigned for the UI to see the
     * change.
     */
    private var positionUI by mutableStateOf<ContractPositionUI>(ContractPositionUI(positions))//将合约转换为【ContractPositionUI】显示

    /**
     * Compose snapshot list, so changes to it trigger recomposition. positionList below is a
     * separate copy-on-write list: each iteration reads a snapshot, so it can be read while other
     * threads write to it.
     */
    val positionListState = mutableStateListOf<ContractKeepPositionEntity>()
    var positionList: CopyOnWriteArrayList<ContractKeepPositionEntity> = CopyOnWriteArrayList()

    // 当前委托
    private var orders: List<ContractEntrustOrderEntity> = ArrayList()
    /**
     * Holds one of the DEPTH_* values and starts by showing both buy and sell sides.
     */
    val depthTypeState = mutableStateOf(DEPTH_BUY_AND_SELL)


    /**
     * Same as positionUI: it holds the orders list captured at construction, so replacing orders
     * needs a new EntrustOrderUI assigned here to recompose.
     */
    var ordersUI by mutableStateOf<EntrustOrderUI>(EntrustOrderUI(orders))

    /**
     * Copy-on-write, so iterating it never throws ConcurrentModificationException, even while
     * elements are added or removed.
     */
    var orderList: CopyOnWriteArrayList<ContractEntrustOrderEntity> = CopyOnWriteArrayList()

    //ui操作状态
    var uiOperateState by mutableStateOf<UiStateOperate>(UiStateOperate())

    private var contractAssetInfo = ContractAccountInfo()

    /**
     * Collects this ViewModel's Rx subscriptions so they can be disposed of together.
     */
    private val disposables = CompositeDisposable()

    // 缓存的成交编号
    private var immediateDealNoCache: String = ""

    /**
     * 刷新深度的websocket——topic
     */
    private var depthWsTopic: String = ""


    //预估盈亏 - 修改止盈止损结果数据类 - 用户修改的值
    private var profitLossSettingData by mutableStateOf(ProfitLossParams())
    //预估盈亏 - 修改止盈止损结果数据类 - 原价
    private var profitLossPrimaryData by mutableStateOf(ProfitLossParams())
    private var isPrimaryProfitLoss = true
    private var profitLossSettingBuySellType = BuySellType.Buy
}
