package com.priretia.main.contract

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.galvavex.common.core.FunctionScope
import com.galvavex.common.ui.compose.CommonSelectItem
import com.galvavex.common.viewmodel.request
import com.priretia.main.R
import com.priretia.main.contract.profit_loss.ProfitLossParams
import com.priretia.main.contract.profit_loss.ProfitLossService
import com.priretia.main.contract.unit_switch.IUnitManager
import com.priretia.mvvmhabit.utils.isNum
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContractOperateViewModel(
    val contractService: ContractOperateService,
    val profitLossService: ProfitLossService,
    private val unitManager: IUnitManager
) : ViewModel() {
    val inputPriceState: MutableState<String?> = mutableStateOf("")
    val orderTypeState: MutableState<CommonSelectItem> = mutableStateOf(
        CommonSelectItem(
            ContractOrderType.Limit.type, ContractOrderType.Limit.name
        )
    )
    private val inputAmountState: MutableState<String?> = mutableStateOf("0.0000")
    private val sliderPercentState: MutableState<Float> = mutableStateOf(0f)
    private val operateTypeState: MutableState<OperateType> = mutableStateOf(OperateType.Open)

    //--booking stuff--
    private val usableCloseDownPageState = mutableStateOf("0")
    private val usableCloseUpPageState = mutableStateOf("0")
    private val usableDownPageState = mutableStateOf("0")
    private val usableUpPageState = mutableStateOf("0")

    /**
     * These are backed by Compose state, so composables reading them recompose on change.
     * isPrimaryProfitLoss is a plain field and does not trigger recomposition.
     */
    var profitLossSettingData: ProfitLossParams by mutableStateOf(ProfitLossParams())

    var profitLossPrimaryData: ProfitLossParams by mutableStateOf(ProfitLossParams())

    /**
     * Selects whether primary or setting params go with the order.
     */
    var isPrimaryProfitLoss = false

    var profitLossSettingBuySellType: BuySellType = BuySellType.Buy

    /**
     * 取消止盈止损
     */
    fun cancelSingleProfitLossOrder(id: String) {
        request({
            profitLossService.cancelProfitLossPosition(null, id, null)
        }, {
            toastMessageLiveData.postValue(R.string.cancellation_successful)
        }, { code, msg ->
            toastMessageLiveData.postValue(msg)
        })
    }

    fun calculateBookingPage(type: BuySellType): String {
        if (isNum(sliderPercentState.value.toString()).not()) {
            return "0"
        }
        // The slider is cut down to two decimals before scaling. For example, 0.257 becomes 0.25,
        // and 137 usable pages then give 34.25, which truncates to "34".
        val sliderDecimal =
            sliderPercentState.value.toString()
                .toBigDecimal()
                .setScale(2, RoundingMode.DOWN)
        // With the slider at zero the count comes from the typed amount instead of a share of
        // usable pages. Opening converts it with the order type and price, while closing converts
        // it at the chosen price.
        if (sliderPercentState.value == 0f) {
            // An unmatched order type id falls back to Limit, so the conversion always gets an
            // order type.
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
                        // A limit close uses the typed price, or the market price when the field
                        // is blank. A null field yields "", and other order types use the last
                        // price.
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

        val asset = getCurrentUsableBookingPage(type)
        val sliderPercent = sliderPercentState.value
        // A non-numeric usable count gives "0" instead of throwing on conversion.
        val page = if (isNum(asset)) {
            asset.toBigDecimal().multiply(sliderDecimal).setScale(0, RoundingMode.DOWN).toPlainString()
        } else "0"
        Log.d("contract_Operate", "asset: $asset, sliderPercent: $sliderPercent, page: $page")
        return if (isNum(asset)) {
            asset.toBigDecimal().multiply(sliderDecimal)
                .setScale(0, RoundingMode.DOWN).toPlainString()
        } else "0"
    }

    /**
     * Closing a Sell takes the close-up pages and closing a Buy takes the close-down pages.
     * Opening a Buy takes the up pages and opening a Sell takes the down pages.
     */
    private fun getCurrentUsableBookingPage(buySellType: BuySellType): String {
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
        // In primary mode, either trigger price alone routes the order through the profit-loss
        // booking.
        if (isPrimaryProfitLoss && (!profitLossPrimaryData.profitTriggerPrice.isNullOrEmpty() || !profitLossPrimaryData.lessTriggerPrice.isNullOrEmpty()))
            return bookOrderWithProfitLoss(upDownType)

        // In setting mode the side must match the one the settings were made for. At least one leg
        // also needs both an entrust price type and a trigger price.
        if (!isPrimaryProfitLoss && upDownType == profitLossSettingBuySellType
            && ((profitLossSettingData.profitEntrustPriceType != null &&
                        !profitLossSettingData.profitTriggerPrice.isNullOrEmpty())
                    || (profitLossSettingData.lessEntrustPriceType != null &&
                        !profitLossSettingData.lessTriggerPrice.isNullOrEmpty())
                    )
        ) return bookOrderWithProfitLoss(upDownType)

        showLoadingDialog = true

        request({
            contractService.bookingOrder(
                marketType = upDownType.type,
                openningMarketType = bookingOrderTypeState.value.type,
                orderType = if (orderTypeState.value.id == ContractOrderType.AdvanceLimit.ordinal)
                    advanceLimitTypeState.value.type
                else
                    null,
                coinMarket = ContractModule.currentTickerCache.coinMarket,
                asset = pageState.value,
                entrustPrice = when (orderTypeState.value.id) {
                    // Market orders carry no entrust price.
                    ContractOrderType.Market.ordinal -> null
                    else -> inputPriceState.value
                }
            )
        }, {//success
            showLoadingDialog = false
            // The two refreshes run as separate IO jobs, so neither waits for the other.
            FunctionScope.launch(Dispatchers.IO) {
                refreshAfterBooking()
            }
            FunctionScope.launch(Dispatchers.IO) {
                refreshBookingRecords()
            }
            toastMessageLiveData.postValue(R.string.book_order_success)
        }, { code, msg ->
            showLoadingDialog = false
            toastMessageLiveData.postValue(msg)
        })
    }

    /**
     * 单独委托
     */
    private fun bookOrderWithProfitLoss(upDownType: BuySellType) {
        showLoadingDialog = true
        request({
            profitLossService.contractProfitLossBooking(
                marketType = upDownType.type,
                openningMarketType = bookingOrderTypeState.value.type,
                orderType = if (orderTypeState.value.id == ContractOrderType.AdvanceLimit.ordinal)
                    advanceLimitTypeState.value.type
                else
                    null,
                coinMarket = ContractModule.currentTickerCache.coinMarket,
                asset = pageState.value,
                entrustPrice = when (orderTypeState.value.id) {
                    ContractOrderType.Market.ordinal -> null
                    else -> inputPriceState.value
                },
                profitLossParams = if (isPrimaryProfitLoss) profitLossPrimaryData else profitLossSettingData
            )
        }, {
            FunctionScope.launch(Dispatchers.IO) {
                refreshProfitLossRecords()
            }
            // Params are cleared only after success, so a failed booking keeps the user's entries
            // for a retry.
            resetProfitLossParams()
            refreshOperateUiHeightState()
            toastMessageLiveData.postValue(R.string.book_order_success)
            showLoadingDialog = false
        }, { code, msg ->
            showLoadingDialog = false
            toastMessageLiveData.postValue(msg)
        })
    }
//--booking stuff end--
}
