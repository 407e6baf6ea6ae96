/*
 * Backs a screen that adjusts the margin of one held contract position. The init block
 * asynchronously fetches the amount that can still be added. The synchronous helpers work out how
 * much can be withdrawn and an estimated liquidation price for a proposed deposit, and
 * updateMargin sends the change to the server. Every result is written into one Compose state
 * object through copy, and toasts go out through a one-shot live event.
 */
package com.priretia.main.contract.adjust_deposit

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.galvavex.common.viewmodel.request
import com.priretia.main.R
import com.priretia.main.contract.BuySellType
import com.priretia.main.contract.ContractOperateService
import com.priretia.main.contract.UiAdjustSecurityDeposit
import com.priretia.main.contract.getContractConfigs
import com.priretia.main.contract.getContractTakerRates
import com.priretia.main.markets.MarketContractService
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.utils.isNum
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import java.math.BigDecimal
import java.math.RoundingMode

class AdjustSecurityDepositViewModel(
    val assetService: MarketContractService,
    val contractService: ContractOperateService
) : ViewModel() {

    init {
        request(
            block = { assetService.contractAssets() },
            onComplete = { info ->
                if (info != null) {
                    // maxAdd keeps its default when the response is null, and shows "--" when the
                    // field is missing.
                    uiState = uiState.copy(
                        maxAdd = info.additionalFixedAmount ?: "--"
                    )
                }
            }
        )
    }

    /**
     * Posts either a string resource id or a raw server message, so observers must handle both
     * types.
     */
    val toastMessageLiveData = SingleLiveEvent<Any>()

    // UI state
    private val uiStateDelegate = mutableStateOf(UiAdjustSecurityDeposit())
    /**
     * Because it is backed by mutableStateOf, composables reading it recompose on every
     * replacement.
     */
    var uiState: UiAdjustSecurityDeposit by uiStateDelegate
        private set

    // replaces uiState with the given state
    fun refreshUiState(state: UiAdjustSecurityDeposit) {
        uiState = state
    }

    // deposit that can be withdrawn while keeping the initial margin of the position
    fun maxSubSecurityAsset(positionEntity: ContractKeepPositionEntity) {
        val faceValue = getContractConfigs()?.get(positionEntity.coinMarket)?.faceValue ?: ""
        // Every numeric field and the face value must parse, and leverage must be non-zero;
        // otherwise maxReduce becomes "--". This guard also makes the later non-null assertions
        // and the division hold.
        if (isNum(positionEntity.unrealizedProfitLoss ?: "")
            && isNum(positionEntity.positionAmount ?: "")
            && isNum(positionEntity.positionDeposit ?: "")
            && isNum(positionEntity.positionAveragePrice ?: "")
            && isNum(faceValue)
            && isNum(positionEntity.rateReturn ?: "")
            && (positionEntity.leverTimes ?: 0).toBigDecimal().signum() != 0
        ) {
            // The initial margin is amount × face value × average price ÷ leverage, truncated to 2
            // decimals; for example 10 × 0.01 × 30000 ÷ 20 = 150.00.
            val value = positionEntity.positionAmount!!.toBigDecimal()
                .multiply(faceValue.toBigDecimal())
                .multiply(positionEntity.positionAveragePrice!!.toBigDecimal())
                .divide(
                    (positionEntity.leverTimes ?: 0).toBigDecimal(),
                    2,
                    RoundingMode.DOWN
                )
            // A positive rate of return counts as zero here, so open profit never raises the
            // withdrawable amount; otherwise the unrealized P&L is added as it is.
            val cashDeposit = if (BigDecimal(positionEntity.rateReturn ?: "") > BigDecimal(0)) {
                BigDecimal(0)
            } else {
                positionEntity.unrealizedProfitLoss!!.toBigDecimal()
            }
            val realizedProfitAndLoss = cashDeposit
            // For example, deposit 200 + P&L −30 − margin 150 gives 20; a negative result is shown
            // as "0".
            val pos = positionEntity.positionDeposit!!.toBigDecimal()
                .add(realizedProfitAndLoss)
                .subtract(value)
            val faceValue = getContractConfigs()?.get(positionEntity.coinMarket)?.faceValue
            Log.d("maxSubSecurityAsset", "positionEntity: $positionEntity, faceValue: $faceValue")

            uiState = uiState.copy(
                maxReduce = if (pos < BigDecimal(0)) "0" else pos.toPlainString()

            )
        } else {
            uiState = uiState.copy(
                maxReduce = "--"
            )
        }
    }

    /**
     * The amount must parse as a decimal, and its sign picks the toast: a positive amount shows
     * the add message, while zero or negative shows the reduce message. onSuccess runs only after
     * a completed request, and errors toast the server message instead.
     */
    fun updateMargin(amount: String, id: Int, onSuccess: () -> Unit) {
        request(
            block = { contractService.updateMargin(amount, id) },
            onComplete = { entity ->
                toastMessageLiveData.postValue(
                    if (BigDecimal(amount) > BigDecimal(0))
                        R.string.add_security_deposit_success
                    else R.string.reduce_entrust_amount_success
                )
                onSuccess()
            },
            onError = { code, msg ->
                toastMessageLiveData.postValue(msg)
            }
        )
    }

    // liquidation price from the new deposit, the position value and the
    // maintenance margin ratio plus the highest taker fee
    fun forcedParityPrice(amount: String, positionEntity: ContractKeepPositionEntity) {
        val contractConfig = getContractConfigs()?.get(positionEntity.coinMarket)
        val forcedParityPrice = if (!isNum(positionEntity.maintenanceMarginRatio ?: "")
            || !isNum(positionEntity.positionAmount ?: "")
            || !isNum(positionEntity.positionDeposit ?: "")
            || !isNum(positionEntity.positionAveragePrice ?: "")
        ) "--"
        else {
            if (!isNum(contractConfig?.faceValue ?: "") || !isNum(amount)) "--"
            else {
                // This is the deposit after the change; a negative amount lowers it.
                val value =
                    positionEntity.positionDeposit!!.toBigDecimal().add(amount.toBigDecimal())
                var takerFee = ""
                // The highest taker fee among all rates is used. If there are no rates, takerFee
                // stays empty and the price ends as "--".
                getContractTakerRates()?.maxByOrNull { it.takerFee!!.toBigDecimal() }?.takerFee?.also {
                    takerFee = it
                }
                Log.d("forcedParityPrice", "takerFee: $takerFee")
                // The denominator is maintenance ratio + fee − 1 for a long position and + 1 for a
                // short one.
                val denominator = positionEntity.maintenanceMarginRatio!!.toBigDecimal()
                    .add(takerFee.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                    .subtract((if (positionEntity.positionDirection == BuySellType.Buy.type) 1 else -1).toBigDecimal())
                // For a long position this is the new deposit minus the notional, and for a short
                // one the deposit plus the notional. Long example: (150 − 3000) ÷ (0.1 × (0.005 +
                // 0.0005 − 1)) ≈ 28657.6169.
                val numerator = value
                    .run {
                        if (positionEntity.positionDirection != BuySellType.Buy.type) {
                            add(
                                positionEntity.positionAmount!!.toBigDecimal()
                                    .multiply(contractConfig?.faceValue!!.toBigDecimal())
                                    .multiply(positionEntity.positionAveragePrice!!.toBigDecimal())
                            )
                        } else {
                            subtract(
                                positionEntity.positionAmount!!.toBigDecimal()
                                    .multiply(contractConfig?.faceValue!!.toBigDecimal())
                                    .multiply(positionEntity.positionAveragePrice!!.toBigDecimal())
                            )
                        }
                    }
                // Long prices round up and short prices round down, to the contract's price
                // precision or 4 places. A result that is not positive shows as "--".
                if (!isNum(takerFee)) "--" else numerator
                    .divide(
                        positionEntity.positionAmount!!.toBigDecimal()
                            .multiply(contractConfig?.faceValue!!.toBigDecimal())
                            .multiply(denominator),
                        contractConfig?.pricePrecision ?: 4,
                        if (positionEntity.positionDirection != BuySellType.Buy.type)
                            RoundingMode.DOWN
                        else
                            RoundingMode.UP
                    ).let {
                        if (it > BigDecimal("0")) it.toPlainString() else "--"
                    }
            }
        }
        uiState = uiState.copy(strongParity = forcedParityPrice)
    }
}
