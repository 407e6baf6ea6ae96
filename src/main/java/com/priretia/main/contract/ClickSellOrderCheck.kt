/*
 * Validates and submits a sell order when its click handler runs. It proceeds only if the slider
 * or the amount has input. It then records the booking order type and the Sell side in the view
 * model and checks the take-profit and stop-loss trigger prices. The first failing check raises
 * its field's error flag and stops. Otherwise bookingOrderClick receives the captured balance
 * text.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.priretia.mvvmhabit.utils.isNum
import java.math.BigDecimal

internal class ClickSellOrderCheck(
    private val isLimitOrderType: Boolean,
    private val viewModel: ContractOperateViewModel,
    private val bookingOrderClick: (String) -> Unit,
    private val showBalance: String,
    private val sliderState: MutableFloatState,
    private val amountTxtState: MutableState<String>,
    private val isOpenTypeState: MutableState<Boolean>,
    private val profitTriggerTextFieldErrorState: MutableState<Boolean>,
    private val lossTriggerTextFieldErrorState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // Because && binds tighter than ||, this passes when the slider is non-zero or the amount
        // text is non-empty; otherwise the click does nothing.
        if (sliderState.floatValue != 0.0f || amountTxtState.value.isNotEmpty() &&
            (!isLimitOrderType || amountTxtState.value.isNotEmpty())
        ) {
            // These view model writes happen before validation, so they stay set even when a later
            // check returns early.
            viewModel.bookingOrderTypeState.value =
                if (isLimitOrderType && isOpenTypeState.value) {
                    ContractBookingOrderType.LimitOpen
                } else if (isLimitOrderType && !isOpenTypeState.value) {
                    ContractBookingOrderType.LimitClose
                } else if (!isLimitOrderType && isOpenTypeState.value) {
                    ContractBookingOrderType.MarketOpen
                } else {
                    ContractBookingOrderType.MarketClose
                }

            viewModel.sellBuyTypeState.value = BuySellType.Sell
            val profitTriggerPrice =
                if (viewModel.isPrimaryProfitLoss) viewModel.profitLossPrimaryData.profitTriggerPrice else viewModel.profitLossSettingData.profitTriggerPrice
            // The side was written as Sell just above, so in settings mode the triggers are
            // checked only when the settings were saved for the sell side.
            val isChecked =
                viewModel.isPrimaryProfitLoss || viewModel.profitLossSettingBuySellType == viewModel.sellBuyTypeState.value

            if (profitTriggerPrice.isNullOrEmpty() == false && isChecked == true) {
                if (!viewModel.checkProfitLossInputError(
                        profitTriggerPrice, ProfitLossType.ProfitType
                    )
                ) {
                    profitTriggerTextFieldErrorState.value = true
                    return
                }
            }

            val lessTriggerPrice =
                if (viewModel.isPrimaryProfitLoss) viewModel.profitLossPrimaryData.lessTriggerPrice else viewModel.profitLossSettingData.lessTriggerPrice
            if (lessTriggerPrice.isNullOrEmpty() == false && isChecked == true) {
                if (!viewModel.checkProfitLossInputError(
                        lessTriggerPrice, ProfitLossType.LossType
                    )
                ) {
                    lossTriggerTextFieldErrorState.value = true
                    return
                }
            }
            // In primary mode a profit trigger above the loss trigger flags both fields; for
            // example, profit 100 and loss 90 give 100 > 90 and block the order.
            if (viewModel.isPrimaryProfitLoss) {
                if (isNum(profitTriggerPrice ?: "") && isNum(
                        lessTriggerPrice ?: ""
                    ) &&
                    (BigDecimal(profitTriggerPrice) > BigDecimal(lessTriggerPrice))
                ) {
                    profitTriggerTextFieldErrorState.value = true
                    lossTriggerTextFieldErrorState.value = true
                    return
                }
            }
            bookingOrderClick(showBalance)
        }
    }
}
