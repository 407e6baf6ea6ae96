/*
 * Handles edits to the entrust price field. It clears the amount error flag, stores the raw text,
 * and writes it into the view model's settings, in the profit or the loss field as chosen by type.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.runtime.MutableState
import com.priretia.main.contract.ProfitLossType

internal class ProfitLossOperateByPositionScreenEntrustPriceLambda(
    private val type: ProfitLossType,
    private val viewModel: ProfitLossViewModel,
    private val amountInputError: MutableState<Boolean>,
    private val entrustPriceTxt: MutableState<String>,
): Function1<String, Unit> {
    override fun invoke(it: String) {
        amountInputError.value = false
        entrustPriceTxt.value = it
        // Settings are replaced with a copy, so only the one price field changes and the other
        // sides keep their values.
        if (type == ProfitLossType.ProfitType) {
            viewModel.profitLossSettingData = viewModel.profitLossSettingData.copy(
                profitEntrustPrice = entrustPriceTxt.value
            )
        } else {
            viewModel.profitLossSettingData = viewModel.profitLossSettingData.copy(
                lessEntrustPrice = entrustPriceTxt.value
            )
        }
    }
}
