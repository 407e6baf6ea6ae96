/*
 * Handles edits to the trigger price field, working in the reverse direction of
 * RangeChangeHandler. It clears the error flag and stores the text. It then derives the range with
 * viewModel.price2Range from the base input price, the row type and viewModel.buySellType, and
 * saves the trigger price into profitLossSettingData.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.runtime.MutableState
import com.priretia.main.contract.ProfitLossType

private class TriggerPriceChangeHandler(
    private val viewModel: ProfitLossViewModel,
    private val inputPrice: String,
    private val type: ProfitLossType,
    private val triggerPriceTextError: MutableState<Boolean>,
    private val triggerPriceTxt: MutableState<String>,
    private val rangeTxt: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // The error flag is reset on every edit, so an earlier error state is cleared as soon as
        // the text changes.
        triggerPriceTextError.value = false
        triggerPriceTxt.value = it
        rangeTxt.value =
            viewModel.price2Range(
                triggerPriceTxt.value,
                inputPrice,
                type,
                viewModel.buySellType
            )
        // Only the trigger price is saved here. The derived range stays in rangeTxt.
        if (type == ProfitLossType.ProfitType) {
            viewModel.profitLossSettingData =
                viewModel.profitLossSettingData.copy(profitTriggerPrice = triggerPriceTxt.value)
        } else {
            viewModel.profitLossSettingData =
                viewModel.profitLossSettingData.copy(lessTriggerPrice = triggerPriceTxt.value)
        }
    }
}
