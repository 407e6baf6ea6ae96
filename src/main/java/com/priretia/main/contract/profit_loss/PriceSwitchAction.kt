/*
 * Fills the quantity field with the full maxAmount text and recomputes the stored order amount
 * from it. The price comes from viewModel.priceSwitch for the current price text and limit flag,
 * and unit2PscForOrder converts the quantity. The result goes to profitEntrustAmount for
 * ProfitType, or to lessEntrustAmount otherwise.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.runtime.MutableState

import com.priretia.main.contract.ProfitLossType

/**
 * 以最大数量填充数量输入
 */
internal class PriceSwitchAction(
    private val type: ProfitLossType,
    private val viewModel: ProfitLossViewModel,
    private val maxAmount: MutableState<String>,
    private val amountTxt: MutableState<String>,
    private val entrustPriceTxt: MutableState<String>,
    private val isLimitOrder: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        //填入最大数量
        amountTxt.value = maxAmount.value
        // The conversion reads amountTxt.value, which now holds maxAmount verbatim, with no
        // rounding applied here.
        if (type == ProfitLossType.ProfitType) {
            val priceSwitch = viewModel.priceSwitch(
                type,
                viewModel.profitLossSettingData,
                entrustPriceTxt.value,
                isLimitOrder.value
            )
            // A null price or null config coinMarket is passed on as an empty string.
            viewModel.profitLossSettingData =
                viewModel.profitLossSettingData.copy(profitEntrustAmount = viewModel.unitManager.unit2PscForOrder(
                    amountTxt.value,
                    priceSwitch ?: "",
                    viewModel.config?.coinMarket ?: ""
                ))
        } else {
            val priceSwitch = viewModel.priceSwitch(
                type,
                viewModel.profitLossSettingData,
                entrustPriceTxt.value,
                isLimitOrder.value
            )
            viewModel.profitLossSettingData =
                viewModel.profitLossSettingData.copy(lessEntrustAmount = viewModel.unitManager.unit2PscForOrder(
                    amountTxt.value,
                    priceSwitch ?: "",
                    viewModel.config?.coinMarket ?: ""
                ))
        }
    }
}
