package com.priretia.main.contract

import android.util.Log
import androidx.lifecycle.ViewModel
import com.galvavex.common.core.ViewState
import com.galvavex.common.viewmodel.request
import com.priretia.main.R
import com.priretia.main.contract.unit_switch.ContractUnitType
import com.priretia.main.contract.unit_switch.IUnitManager
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.mvvmhabit.data.cache.setCurrentContract
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.utils.isNum
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import java.math.BigDecimal

class ContractOperateViewModel : ViewModel() {
    val unitManager = IUnitManager.contractInstance
    private var immediateDealNoCache = ""

    // 存储已完成的委托订单id，避免已完成的委托单再被添加到列表中
    private val removeOrderIdList = mutableListOf<String>()

    val toastMessageLiveData = SingleLiveEvent<Any>()

    fun deleteMarket(market: String) {
        request(
            {
                service.deleteContractMarket(market)
            },
            {
                // After a successful delete, the collect flag is cleared on the matching local
                // tickers, so the list updates without a reload.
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

    fun amountCheckWithBooking(type: BuySellType, amount: String): Boolean {
        Log.d("amountCheckWithBooking", "amount: $amount")
        if (!amount.isNum()) {
            toastMessageLiveData.postValue(R.string.entrust_amount_error)
            return false
        }
        val amountBD = BigDecimal(amount)
        if (amountBD == BigDecimal("0")) {
            toastMessageLiveData.postValue(R.string.entrust_amount_error)

            return false
        }
        // An order type id with no match falls back to Limit.
        val orderTypeId =
            ContractOrderType.values().find { it.type == orderTypeState.value.id }
                ?: ContractOrderType.Limit

        // 添加选择限仓不能下单的逻辑
        val contractInfo = getContractConfigs()?.get(coinMarketState.value)
        val bookingPage = calculateBookingPage(sellBuyTypeState.value)
        // The contract limits are checked only when the contract config exists and the contract
        // count is numeric.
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
                    ContractModule.getPublicContractData()
                )
                val amountUnitRes = unitManager.unitResShow()
                toastMulMessageLiveData.postValue(
                    ToastContentEvent(
                        R.string.booking_amount_high_limit_unit,
                        arrayOf(showContent, amountUnitRes)
                    )
                )
                return false
            }
            // A missing limitNumberMin counts as 0, which puts no lower bound on the count. The
            // message shows that minimum converted into the current unit.
            if (currencyAmount < contractInfo.limitNumberMin ?: 0L) {
                // 低于最小委托张数
                val showContent = unitManager.psc2Unit(
                    contractInfo.limitNumberMin.toString(),
                    orderTypeId,
                    inputPriceState.value ?: "",
                    type,
                    ContractModule.getPublicContractData()
                )
                val amountUnitRes = unitManager.unitResShow()
                toastMulMessageLiveData.postValue(
                    ToastContentEvent(
                        R.string.booking_amount_low_limit_unit,
                        arrayOf(showContent, amountUnitRes)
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
                    type, ContractModule.getPublicContractData()
                )
                // Opening needs the amount converted to contracts (Psc), and the result must be a
                // number above 0.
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
                // A limit order with an empty price input falls back to the market price. Other
                // order types use the last price.
                val price = when (orderTypeState.value.id) {
                    ContractOrderType.Limit.ordinal -> inputPriceState.value?.let {
                        if (it.isEmpty()) ContractModule.getPublicContractData().marketPrice else it
                    } ?: ""
                    else -> {
                        ContractModule.getPublicContractData().lastPrice
                    }
                }
                val amountDecimal = unitManager.unit2PscForOrder(
                    amount,
                    price,
                    ContractModule.getPublicContractData().coinMarket
                )

                // Buy closes the down position, so it is checked against usableCloseDownPageState.
                // Sell is checked against usableCloseUpPageState.
                if (type == BuySellType.Buy && usableCloseUpPageState.value.isNum() && amountDecimal.isNum()
                    && usableCloseDownPageState.value.isNum()) {
                    if (BigDecimal(amountDecimal) > BigDecimal(usableCloseDownPageState.value)) {
                        toastMessageLiveData.postValue(R.string.no_close_position_amount)
                        return false
                    }
                }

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
            // Only limit orders take a typed price. Every other order type passes this check.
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
        // The ticker cache and the public coinMarket are set before the refresh and the switch
        // event, so anything reading them sees the new market.
        ContractModule.setCurrentTickerCache(ticker)
        ContractModule.getPublicContractData().coinMarket = ticker.coinMarket ?: ""

        setCurrentContract(ticker)

        // When logged out, leverage defaults to the lever of the first step gear, or 125 if there
        // is none.
        if (!isLoginOrToLogin(false)) {
            val inputLeverage = getContractConfigs()?.get(ticker.coinMarket)
                ?.stepGear?.first()?.lever ?: 125
            leverageState.value = LeverageInfo(
                leverage = inputLeverage
            )
        }
        Log.d(
            "initCurrentTicker",
            "inputPrice: ${ticker.lastPrice}, coinMarket: ${ticker.coinMarket ?: ""}"
        )
        coinMarketState.value = ticker.coinMarket ?: ""
        inputPriceState.value = ticker.lastPrice ?: ""
        lastPriceState.value = ticker.lastPrice ?: ""
        rangeAbilityState.value = ticker.rangeAbility
        // The amount and the slider are cleared, so a size entered for the previous market is not
        // carried over.
        inputAmountState.value = ""
        sliderPercentState.value = 0f
        refresh(ticker.coinMarket ?: "")

        getCurrentTicker()
        RxBus.getDefault().post(SwitchContractMarketEvent(ticker.coinMarket))

        resetProfitLossParams()
        refreshKChartPrecision()
    }

    /**
     * Pushes can arrive from several threads, so the method is locked to keep removeOrderIdList,
     * immediateDealNoCache and orderList consistent. Any id already in removeOrderIdList is
     * ignored, so a late push for a finished order cannot bring it back.
     */
    @Synchronized
    fun dealOrders(it: ContractEntrustOrderEntity) {
        if (removeOrderIdList.contains(it.entrustNo)) {
            return
        }
        setOrdersLoadState(ViewState.Loading)
        var excuteLoad = true
        val newList = mutableListOf<ContractEntrustOrderEntity>()
        val iterator = orderList.iterator()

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

                // Status 4 or 1, or a consumed amount equal to the entrusted amount, counts as
                // finished. stripTrailingZeros is needed because BigDecimal equality checks scale:
                // "5.00" and "5" differ until both become 5.
                val isSame = it.status == 4 ||
                        it.status == 1 ||
                        (consumeNumber.isNum() && totalEntrustNumber.isNum()
                                && BigDecimal(consumeNumber).stripTrailingZeros() ==
                                BigDecimal(totalEntrustNumber).stripTrailingZeros())
                if (isSame) {
                    // 已结束或已全部成交，不再保留在列表中
                    immediateDealNoCache = it.entrustNo ?: ""
                    // The matched order is dropped from newList and not re-added below.
                    excuteLoad = false
                    continue
                }

                // 撤销或者成交的数量
                var remainNumber = "0"
                if (consumeNumber.isNum()) {
                    // For example, a consumed amount of "2.500" is stored as "2.5".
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

        // excuteLoad is true only when no local item had the pushed entrustNo.
        val currentActuallyItem = if (excuteLoad) {
            // 本地列表中没有该委托单
            val consumeNumber = it.consumerAllNumber ?: ""
            val totalEntrustNumber = it.entrustAmount ?: ""
            when {
                // An order that was already finished once, or that is finished on its first push,
                // is remembered in immediateDealNoCache and never added.
                immediateDealNoCache == it.entrustNo || it.status == 4 || it.status == 1 -> {
                    immediateDealNoCache = it.entrustNo ?: ""
                    null
                }
                // Only orders that are not fully filled are added. If either amount is empty or
                // not a number, the order is skipped and remembered as finished.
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
            // A push that matched a local item clears the remembered id.
            immediateDealNoCache = ""
            null
        }
        currentActuallyItem?.let {
            newList.add(it)
        }

        // orderList is refilled in place, and orders points to newList, so both hold the same
        // entries.
        orderList.clear()
        orderList.addAll(newList)
        orders = newList
        setOrdersUI(EntrustOrderUI(orders))
        setOrdersLoadState(ViewState.Success)
    }
}
