/*
 * Turns a slider fraction into a quantity: it scales maxAmount by the fraction, truncates to the
 * market precision and stores the text in amountTxt. It then converts that text and writes
 * profitEntrustAmount or lessEntrustAmount, as the other quantity actions do.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.runtime.MutableState

import com.priretia.main.contract.ProfitLossType
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.utils.isNum

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 仓位百分比变化回调
 */
internal class PercentChangeAction(
    private val viewModel: ProfitLossViewModel,
    private val position: ContractKeepPositionEntity?,
    private val type: ProfitLossType,
    private val maxAmount: MutableState<String>,
    private val amountTxt: MutableState<String>,
    private val entrustPriceTxt: MutableState<String>,
    private val isLimitOrder: MutableState<Boolean>
) : (Float) -> Unit {
    override fun invoke(p1: Float) {
        // A non-numeric maxAmount gives "0". Precision is looked up by the position's market, or
        // by an empty string when position is null. For example, maxAmount "1.237", p1 0.5 and
        // precision 2 give 0.6185, rounded DOWN to "0.61". Going through p1.toString() uses the
        // float's printed digits, so 0.3f becomes 0.3 rather than its binary value.
        amountTxt.value = if (maxAmount.value.isNum()) {
            BigDecimal(maxAmount.value)
                .multiply(p1.toString().toBigDecimal())
                .setScale(viewModel.unitManager.getPrecision(position?.coinMarket ?: ""), RoundingMode.DOWN)
                .toPlainString()
        } else "0"

        // The conversion reads amountTxt.value, so it must run after the assignment above.
        if (type == ProfitLossType.ProfitType) {
            val priceSwitch = viewModel.priceSwitch(
                type,
                viewModel.profitLossSettingData,
                entrustPriceTxt.value,
                isLimitOrder.value
            )
            val pscForOrder = viewModel.unitManager.unit2PscForOrder(
                amountTxt.value, priceSwitch ?: "", viewModel.config?.coinMarket ?: ""
            )
            viewModel.profitLossSettingData = viewModel.profitLossSettingData
                .copy(profitEntrustAmount = pscForOrder)
        } else {
            val priceSwitch = viewModel.priceSwitch(
                type,
                viewModel.profitLossSettingData,
                entrustPriceTxt.value,
                isLimitOrder.value
            )
            viewModel.profitLossSettingData = viewModel.profitLossSettingData.copy(
                lessEntrustAmount = viewModel.unitManager.unit2PscForOrder(
                    amountTxt.value, priceSwitch ?: "", viewModel.config?.coinMarket ?: ""
                )
            )
        }

    }
}
