package com.priretia.main.contract

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.galvavex.common.ui.compose.CommonSelectItem
import com.priretia.mvvmhabit.entity.AsksBean
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.utils.isNum
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import java.math.BigDecimal

class ContractOperateViewModel : ViewModel() {
    companion object {
        val DEPTH_BUY_AND_SELL = "DEPTH_BUY_AND_SELL"
        val DEPTH_ALL_BUY = "DEPTH_ALL_BUY"
        val DEPTH_ALL_SELL = "DEPTH_ALL_SELL"
    }

    /****************** 数据层 ****************/
    private val contractService = ContractOperateService()

    private var positions: List<ContractKeepPositionEntity> = emptyList()
    /**
     * Carries a string resource id, while toastMulMessageLiveData carries a resource plus the
     * price to format into it.
     */
    private val toastMessageLiveData = SingleLiveEvent<Any>()

    private val toastMulMessageLiveData = SingleLiveEvent<ToastContentEvent>()

    /**
     * 当前账户内可用数量
     */
    private val usableCloseUpPageState = mutableStateOf("")
    private val usableCloseDownPageState = mutableStateOf("")

    private val inputPriceState = mutableStateOf("")

    /**
     * Its id is compared with ContractOrderType ordinals, so ids must follow the enum order.
     */
    private val orderTypeState = mutableStateOf(CommonSelectItem(""))
    private val sellBuyTypeState = mutableStateOf(BuySellType.Buy)
    /**
     * Top of book on each side. It is null when that side has no orders, and the index marked
     * price is then used instead.
     */
    private var buyOne: AsksBean? = null
    private var sellOne: AsksBean? = null

    /**
     * 获取当前账户内可平空头/多头仓位金额之和
     */
    private fun closeBalance() {
        var upCoin = BigDecimal(0)
        var downCoin = BigDecimal(0)
        // Only positions in the currently shown market count, split by direction. With positions
        // still empty, both totals come out as "0".
        val upList = positions.filter {
            it.coinMarket == ContractModule.currentTickerCache.coinMarket && it.positionDirection == BuySellType.Buy.type
        }.map {
            it.flatAmount
        }
        for(item in upList) {
            // A null or non-numeric flatAmount is skipped rather than failing the whole sum.
            if ((item ?: "").isNum()) {
                upCoin = upCoin.add(BigDecimal(item))
            }
        }

        // toPlainString keeps small sums readable. For example, 0.0000001 shows as "0.0000001"
        // instead of "1E-7".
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
        // A non-numeric value fails without posting any toast, so the caller decides what to show
        // for empty input.
        if (!value.isNum()) {
            return false
        }
        // 非限价模式，与盘口价格比较
        if (orderTypeState.value.id != ContractOrderType.Limit.ordinal && orderTypeState.value.id != ContractOrderType.AdvanceLimit.ordinal) {
            // 买入时止盈价必须大于卖一的价格，卖出时必须小于买一的价格（注意当前信息是否已更新）;盘口无价格时，则与当前指数价比较
            if (type == ProfitLossType.ProfitType) {
                if (sellBuyTypeState.value == BuySellType.Buy) {
                    // The index-price fallback runs only when sellOne is null. If sellOne exists
                    // but its trustPrice is not numeric, nothing is compared and the value passes.
                    if ((sellOne?.trustPrice ?: "").isNum()) {
                        // A buy stop-profit must be strictly above sell-one, so an equal price
                        // fails. With sell-one at 100, a value of 100 is rejected and 100.01
                        // passes.
                        if (BigDecimal(value).compareTo(BigDecimal(sellOne?.trustPrice?: ""))<=0) {
                            // postValue may be called from any thread, and the toast is delivered
                            // later on the main thread.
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
                    if ((buyOne?.trustPrice ?: "").isNum()) {
                        // Zero always passes this "less than" test, so it is rejected separately
                        // just below. With buy-one at 100, a stop-profit of 0 gets past this check
                        // and is caught by the zero test.
                        if (BigDecimal(value).compareTo(BigDecimal(buyOne?.trustPrice?: ""))>=0) {
                            toastMulMessageLiveData.postValue(
                                ToastContentEvent(com.priretia.main.R.string.stop_profit_price_must_less, buyOne?.trustPrice?:"")
                            )
                            return false
                        }
                        // 输入值若等于零，则不满足条件
                        if (BigDecimal(value) == BigDecimal(0)) {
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
                    if ((sellOne?.trustPrice ?: "").isNum()) {
                        // A buy stop-loss must be strictly below sell-one. Zero satisfies that, so
                        // the zero test that follows is what rejects it.
                        if (BigDecimal(value).compareTo(BigDecimal(sellOne?.trustPrice))>=0) {
                            toastMulMessageLiveData.postValue(
                                ToastContentEvent(com.priretia.main.R.string.stop_loss_price_must_less, sellOne?.trustPrice?:"")
                            )
                            return false
                        }

                        // 输入值若等于零，则不满足条件
                        if (BigDecimal(value) == BigDecimal(0)) {
                            toastMessageLiveData.postValue(com.priretia.main.R.string.stop_loss_price_is_empty)
                            return false
                        }
                    } else {
                        // 卖一数据不存在情况
                        sellOne?: let {
                            // 若指数价存在，则与输入价格比较
                            if ((indexPriceInfo.markedPrice ?: "").isNum()) {
                                // The index price stands in only while sellOne is null. The zero
                                // test below is still needed because 0 is below any positive index
                                // price.
                                if (BigDecimal(value).compareTo(BigDecimal(indexPriceInfo.markedPrice))>=0) {
                                    toastMulMessageLiveData.postValue(
                                        ToastContentEvent(com.priretia.main.R.string.stop_loss_price_must_less, indexPriceInfo.markedPrice?:"")
                                    )
                                    return false
                                }
                                // 输入值若等于零，则不满足条件
                                if (BigDecimal(value) == BigDecimal(0)) {
                                    toastMessageLiveData.postValue(com.priretia.main.R.string.stop_loss_price_is_empty)
                                    return false
                                }
                            }
                        }
                    }
                } else {
                    if ((buyOne?.trustPrice ?: "").isNum()) {
                        // Zero can never be above a positive buy-one, so no separate zero test is
                        // needed here.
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
            // Reached only in non-limit modes. The limit checks below are skipped.
            return true
        }


        /**
         * 限价模式，只检查输入金额与委托价
         */
        // 买入时止盈价必须大于委托价，止损价必须小于委托价；卖出时相反
        if (type == ProfitLossType.ProfitType) {
            if (sellBuyTypeState.value == BuySellType.Buy) {
                // In limit modes the entered order price is the only reference. inputPriceState
                // must hold a number here, because BigDecimal throws on an empty or non-numeric
                // string.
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
                if (BigDecimal(value) == BigDecimal(0)) {
                    toastMessageLiveData.postValue(com.priretia.main.R.string.stop_profit_price_is_empty)
                    return false
                }
            }
        } else {
            if (sellBuyTypeState.value == BuySellType.Buy) {
                if (BigDecimal(value).compareTo(BigDecimal(inputPriceState.value))>=0) {
                    toastMulMessageLiveData.postValue(
                        ToastContentEvent(com.priretia.main.R.string.stop_loss_price_must_less, inputPriceState.value?:"")
                    )
                    return false
                }
                // 输入值若等于零，则不满足条件
                if (BigDecimal(value) == BigDecimal(0)) {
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
        // The service and the market price socket are both released when the ViewModel goes away.
        contractService.stop()
        destroyMarketPriceWs()
    }
}
