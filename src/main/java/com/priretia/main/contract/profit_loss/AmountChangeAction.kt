/*
 * Handles each edit of the quantity field: it stores the raw text, converts it with
 * unitManager.unit2PscForOrder using the price from viewModel.priceSwitch, and writes the result
 * into profitLossSettingData. ProfitType updates profitEntrustAmount, and every other type updates
 * lessEntrustAmount.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.runtime.MutableState

import com.priretia.main.contract.ProfitLossType

/**
 * 数量输入变化回调
 */
internal class AmountChangeAction(
    private val type: ProfitLossType,
    private val viewModel: ProfitLossViewModel,
    private val amountTxt: MutableState<String>,
    private val entrustPriceTxt: MutableState<String>,
    private val isLimitOrder: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The text is stored first because the conversion below reads amountTxt.value, not the
        // argument.
        amountTxt.value = it
        if (type == ProfitLossType.ProfitType) {
            val priceSwitch = viewModel.priceSwitch(
                type,
                viewModel.profitLossSettingData,
                entrustPriceTxt.value,
                isLimitOrder.value
            )
            // A null price or missing config becomes an empty string, so unit2PscForOrder always
            // receives non-null text.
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
