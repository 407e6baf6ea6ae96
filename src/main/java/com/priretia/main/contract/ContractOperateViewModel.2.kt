package com.priretia.main.contract

import android.annotation.SuppressLint
import android.os.CountDownTimer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.galvavex.common.core.FunctionScope
import com.galvavex.common.ui.compose.CommonSelectItem
import com.galvavex.common.viewmodel.request
import com.priretia.main.contract.unit_switch.ContractUnitType
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.utils.getManager
import com.priretia.mvvmhabit.utils.set
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class ContractOperateViewModel : ViewModel() {
    // 委托类型(持久化)
    fun initEntrustType() {
        val defaultType: Any = ContractOrderType.Limit.type
        val scope = getManager()
        // Any exception while reading the stored value gives null, which falls back to the Limit
        // type. A missing key also yields Limit.
        val type = try {
            (if (defaultType is String) {
                scope.getString("contract_entrust_type", defaultType)
            } else {
                // defaultType is an Int here, so this getInt branch is the one that runs.
                defaultType as Int
                scope.getInt("contract_entrust_type", defaultType)
            }) as Int?
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        } ?: ContractOrderType.Limit.type
        // Stored values below 3 are plain order types. Higher values are advance-limit subtypes,
        // shown under the AdvanceLimit order type.
        if (type < 3) {
            val entrustType =
                ContractOrderType.entries.find { it.type == type }
            // An unknown type below 3 still becomes the id, but with no name resource.
            orderTypeState.value = CommonSelectItem(
                id = type,
                nameRes = entrustType?.resource
            )
            uiOperateState = uiOperateState
        } else {
            val advanceType =
                AdvanceLimitType.entries.find { it.type == type }
            orderTypeState.value = CommonSelectItem(
                id = ContractOrderType.AdvanceLimit.type,
                nameRes = ContractOrderType.AdvanceLimit.resource
            )
            // An unrecognised subtype falls back to PostOnly.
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
        // The layout height and the spacing both depend on the position mode and on whether the
        // advance-limit order type is selected. The depth size below is derived from the result,
        // so this must run first.
        setOperateUiHeightState(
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
        setOperateSpaceHeight(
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
        // Rows the depth list can fit: (operate height minus 80dp) over a 42dp row, truncated,
        // less one. With a 500dp height that is (420 / 42) = 10, so 9 rows.
        setDepthMaxSize(((initOperateHeight() - 80.dp) / 42.dp).toInt() - 1)// 设置，深度变化
        getDepthData(
            coinMarket = ContractModule.currentTickerCache.coinMarket ?: ""
        )
    }

    // 仓位总览
    private val positionUIHolder: MutableState<ContractPositionUI>
    /**
     * Reads and writes go through the Compose state holder, so the UI recomposes on change.
     * Outside code can only read this value.
     */
    var positionUI: ContractPositionUI
        get() = positionUIHolder.value
        private set(value) {
            positionUIHolder.value = value
        }

    // 持仓列表
    var positions: List<ContractKeepPositionEntity>
    val positionListState: SnapshotStateList<ContractKeepPositionEntity>

    // 获取当前费率
    private val currentRateInfoHolder: MutableState<CurrentRate>
    var currentRateInfo: CurrentRate
        get() = currentRateInfoHolder.value
        set(value) {
            currentRateInfoHolder.value = value
        }

    // 当前委托合约列表
    var orders: List<ContractEntrustOrderEntity>
    private val ordersUIHolder: MutableState<EntrustOrderUI>
    var ordersUI: EntrustOrderUI
        get() = ordersUIHolder.value
        private set(value) {
            ordersUIHolder.value = value
        }

    //操作ui状态
    private val uiOperateStateHolder: MutableState<UiStateOperate>
    /**
     * Only this class replaces the operate UI state, through refreshUiChange or initEntrustType.
     */
    var uiOperateState: UiStateOperate
        get() = uiOperateStateHolder.value
        private set(value) {
            uiOperateStateHolder.value = value
        }

    //合约资产信息
    var contractAssetInfo: ContractAccountInfo
        private set

    //合约开关
    private val contractOpenStateHolder: MutableIntState
    var contractOpenState: Int
        get() = contractOpenStateHolder.intValue
        private set(value) {
            contractOpenStateHolder.intValue = value
        }

    val uiLaunchLiveData: SingleLiveEvent<ContractLaunchType>
    val toastMessageLiveData: SingleLiveEvent<Any>
    val toastMulMessageLiveData: SingleLiveEvent<ToastContentEvent>

    // 点击仓位信息
    var clickPosition: ContractKeepPositionEntity? = null

    // 点击委托合约信息
    var editOrderItem: ContractEntrustOrderEntity? = null

    // 是否隐藏其他合约UI
    private val isHideOtherContractHolder: MutableState<Boolean>
    var isHideOtherContract: Boolean
        get() = isHideOtherContractHolder.value
        set(value) {
            isHideOtherContractHolder.value = value
        }

    // 左右下单布局
    private val leftRightTypeHolder: MutableIntState
    var leftRightType: Int
        get() = leftRightTypeHolder.intValue
        set(value) {
            leftRightTypeHolder.intValue = value
        }

    // 浮窗k线方向
    private val floatKChartSiteHolder: MutableIntState
    var floatKChartSite: Int
        get() = floatKChartSiteHolder.intValue
        set(value) {
            floatKChartSiteHolder.intValue = value
        }

    // 仓位模式
    private val positionSiteModeHolder: MutableIntState
    var positionSiteMode: Int
        get() = positionSiteModeHolder.intValue
        set(value) {
            positionSiteModeHolder.intValue = value
        }

    val coinMarketState: MutableState<String>
    val depositModeState: MutableState<DepositMode>
    val leverageState: MutableState<LeverageInfo>
    val inputPriceState: MutableState<String>
    val orderTypeState: MutableState<CommonSelectItem>
    val lastPriceState: MutableState<String>
    val rangeAbilityState: MutableState<Double>
    val inputAmountState: MutableState<String>
    val sliderPercentState: MutableState<Float>
    val advanceLimitTypeState: MutableState<AdvanceLimitType>
    val amountTypeState: MutableState<ContractUnitType>
    val bookingOrderTypeState: MutableState<ContractBookingOrderType>
    val operateTypeState: MutableState<OperateType>
    val sellBuyTypeState: MutableState<BuySellType>
    val marketPriceState: MutableState<String>
    val assetUsdtState: MutableState<String>
    val usableSinglePageState: MutableState<String>
    val forcePriceDownUsdState: MutableState<String>
    val forcePriceUpUsdState: MutableState<String>
    val marginDownUsdState: MutableState<String>
    val marginUpUsdState: MutableState<String>
    val usableCloseDownPageState: MutableState<String>
    val usableCloseUpPageState: MutableState<String>
    val usableDownPageState: MutableState<String>
    val usableUpPageState: MutableState<String>
    val usdState: MutableState<String>
    val pageState: MutableState<String>
    val hasDialogShowState: MutableState<Boolean>
    val depthTypeState: MutableState<String>

    // 初始化高度
    fun initOperateHeight(): Dp {
        // With profit/loss enabled, the fill-state height is used only when both the profit and
        // the loss trigger prices are set. Otherwise the expanded height is used.
        val height = if (getProfitLossEnable()) {
            val isProfitExpend = !getProfitLossSettingData().profitTriggerPrice.isNullOrEmpty()
            if (isProfitExpend) {
                val isLessExpend = !getProfitLossSettingData().lessTriggerPrice.isNullOrEmpty()
                if (isLessExpend) {
                    getOperateUiHeightState().profitExpendAndFillStateHeight
                } else {
                    getOperateUiHeightState().profitExpendHeight
                }
            } else {
                getOperateUiHeightState().profitExpendHeight
            }
        } else {
            getOperateUiHeightState().height
        }
        // The Close operation shows 80dp less than the open layout.
        return if (operateTypeState.value == OperateType.Close) {
            height - 80.dp
        } else {
            height
        }
    }

    var timer: CountDownTimer? = null

    fun useCoupon(id: Int) {
        // The result and any error of the coupon request are ignored.
        FunctionScope.launch {
            request({ couponRequest(id) }, {}, { _, _ -> })
        }
    }

    fun refreshLeftRightType() {
        leftRightType = getLeftRightOperateType()
    }

    fun refreshFloatKChartSite() {
        floatKChartSite = getFloatSiteType()
    }

    fun refreshPositionMode() {
        positionSiteMode = getPositionMode()
        // The position mode changes the layout, so heights and depth size are recomputed.
        refreshOperateUiHeightState()
    }

    fun refreshContractList() {
        getContractList()
    }

    private fun countDownStart(time: Long) {
        // Cancel any running countdown first so only one timer updates the display.
        timer?.run {
            cancel()
        }
        // time is in seconds. The timer ticks every second and reports the remainder as HH:mm:ss.
        timer = object : CountDownTimer(time * 1000, 1000) {
            @SuppressLint("DefaultLocale")
            override fun onTick(t: Long) {
                // t is milliseconds left. Hours wrap at 24, so 25h 1m 1s left shows as 01:01:01.
                val hour = t / 3600000 % 24
                val minute = t / 60000 % 60
                val second = t / 1000 % 60
                setCountDownTimeFormat(
                    "${String.format("%02d", hour)}:${String.format("%02d", minute)}:${
                        String.format(
                            "%02d",
                            second
                        )
                    }"
                )
            }

            // When the countdown ends, fetch the current rate again for the cached coin market, or
            // for "" if none is cached.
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
}
