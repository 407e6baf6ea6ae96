/*
 * Reacts to edits of the range field. It turns the range into a trigger price against the
 * position's average price through the view model and stores that price on the profit or loss side
 * of the settings. It then recomputes the largest order amount: the position amount minus what
 * that side already has entrusted, plus the edited order's own amount when one is being edited.
 * That value is converted for display into both the max and the amount fields.
 */
package com.priretia.main.contract.profit_loss

import android.util.Log
import androidx.compose.runtime.MutableState
import com.priretia.main.contract.ProfitLossPosition
import com.priretia.main.contract.ProfitLossType
import com.priretia.main.contract.unit_switch.IUnitManager
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.utils.isNum
import java.math.BigDecimal

internal class ProfitLossOperateByPositionScreenRangeLambda(
    private val viewModel: ProfitLossViewModel,
    private val position: ContractKeepPositionEntity?,
    private val type: ProfitLossType,
    private val editProfitLoss: ProfitLossPosition?,
    private val rangeTxt: MutableState<String>,
    private val triggerPriceTxt: MutableState<String>,
    private val entrustPriceTxt: MutableState<String>,
    private val isLimitOrderType: MutableState<Boolean>,
    private val maxAmount: MutableState<String>,
    private val amountTxt: MutableState<String>,
): Function1<String, Unit> {
    override fun invoke(it: String) {
        rangeTxt.value = it
        // A null position passes a null average price to newRange2Price, and whatever comes back
        // is stored unchanged.
        triggerPriceTxt.value = viewModel.newRange2Price(
            rangeTxt.value,
            position?.positionAveragePrice
        )
        if (type == ProfitLossType.ProfitType) {
            viewModel.profitLossSettingData = viewModel.profitLossSettingData.copy(
                profitTriggerPrice = triggerPriceTxt.value
            )
        } else {
            viewModel.profitLossSettingData = viewModel.profitLossSettingData.copy(
                lessTriggerPrice = triggerPriceTxt.value
            )
        }
        Log.e("Contract=====>>>>", position.toString())
        // Max amount: position size minus amount already entrusted, plus the edited order's own amount
        if (type == ProfitLossType.ProfitType) {
            // Stays "0" when the order being edited has an empty or non-numeric profit amount, so
            // both amount fields then show a converted zero.
            var maxPosition = "0"
            if ((position?.positionAmount ?: "").isNum()) {
                if (editProfitLoss == null) {
                    // Example: position 10 with 4 already entrusted leaves 6, and a missing
                    // entrusted amount counts as zero.
                    maxPosition = BigDecimal(position?.positionAmount!!).subtract(BigDecimal(position?.profitEntrustAmount ?: 0)).toPlainString()
                } else if (!editProfitLoss.profitEntrustAmount.isNullOrEmpty() &&
                    (editProfitLoss.profitEntrustAmount ?: "").isNum()) {
                    // Editing adds the order's own amount back. With position 10, 4 entrusted and
                    // this order at 3, the limit is 9.
                    maxPosition = BigDecimal(position?.positionAmount!!).subtract(
                        BigDecimal(
                            position?.profitEntrustAmount ?: 0
                        )
                    ).add(BigDecimal(editProfitLoss.profitEntrustAmount!!)).toPlainString()
                }
                // The conversion price comes from priceSwitch, which is told whether the order is
                // a limit order. A null result is passed on as an empty string.
                val entrustPrice: String? = viewModel.priceSwitch(
                    type,
                    viewModel.profitLossSettingData,
                    entrustPriceTxt.value,
                    isLimitOrderType.value
                )
                // Max and current amount get the same converted value, so every range edit resets
                // the amount to the full available size.
                maxAmount.value =
                    viewModel.unitManager.psc2UnitForOrder(maxPosition, entrustPrice ?: "", position?.coinMarket ?: "")
                amountTxt.value =
                    viewModel.unitManager.psc2UnitForOrder(maxPosition, entrustPrice ?: "", position?.coinMarket ?: "")
                // Settings keep the unconverted maxPosition, not the display text.
                viewModel.profitLossSettingData = viewModel.profitLossSettingData.copy(
                    profitEntrustAmount = maxPosition
                )
            }
        } else {
            // The loss branch returns early on a non-numeric position amount, where the profit
            // branch just skips its block. In both cases the trigger price is already stored.
            if (!(position?.positionAmount ?: "").isNum()) return
            val lossEntrustPriceTxt = viewModel.priceSwitch(
                type,
                viewModel.profitLossSettingData,
                entrustPriceTxt.value,
                isLimitOrderType.value
            )
            // Same rule as the profit side, but it uses the loss amounts: the position minus the
            // entrusted loss amount, plus the edited order's loss amount.
            var maxPosition = "0"
            if (editProfitLoss == null) {
                maxPosition = BigDecimal(position?.positionAmount!!).subtract(BigDecimal(position?.lessEntrustAmount ?: 0)).toPlainString()
            } else if (!editProfitLoss.lessEntrustAmount.isNullOrEmpty() &&
                (editProfitLoss.lessEntrustAmount ?: "").isNum()) {
                maxPosition = BigDecimal(position?.positionAmount!!).subtract(
                    BigDecimal(position?.lessEntrustAmount ?: 0)
                ).add(BigDecimal(editProfitLoss.lessEntrustAmount!!)).toPlainString()
            }
            maxAmount.value = viewModel.unitManager.psc2UnitForOrder(
                maxPosition,
                lossEntrustPriceTxt ?: "",
                position?.coinMarket ?: ""
            )
            amountTxt.value = viewModel.unitManager.psc2UnitForOrder(
                maxPosition,
                lossEntrustPriceTxt ?: "",
                position?.coinMarket ?: ""
            )
            viewModel.profitLossSettingData =
                viewModel.profitLossSettingData.copy(lessEntrustAmount = maxPosition)
        }
    }
}
