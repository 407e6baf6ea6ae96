/*
 * Handles edits to the range field. It stores the new text in rangeTxt, then converts it to a
 * trigger price with viewModel.range2Price, passing the base input price, the row type and
 * viewModel.buySellType.type. The result is written both to triggerPriceTxt and to the trigger
 * field of profitLossSettingData.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.runtime.MutableState
import com.priretia.main.contract.ProfitLossType

private class RangeChangeHandler(
    private val viewModel: ProfitLossViewModel,
    private val inputPrice: String,
    private val type: ProfitLossType,
    private val rangeTxt: MutableState<String>,
    private val triggerPriceTxt: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        rangeTxt.value = it
        triggerPriceTxt.value =
            viewModel.range2Price(
                rangeTxt.value,
                inputPrice,
                type,
                viewModel.buySellType.type
            )
        // ProfitType updates profitTriggerPrice, and every other type updates lessTriggerPrice.
        // The range text itself is not saved in the settings.
        if (type == ProfitLossType.ProfitType) {
            viewModel.profitLossSettingData =
                viewModel.profitLossSettingData.copy(profitTriggerPrice = triggerPriceTxt.value)
        } else {
            viewModel.profitLossSettingData =
                viewModel.profitLossSettingData.copy(lessTriggerPrice = triggerPriceTxt.value)
        }
    }
}
