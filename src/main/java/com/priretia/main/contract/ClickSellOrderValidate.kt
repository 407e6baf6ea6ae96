/*
 * Builds the sell button's click handler, which runs only after the login check returns true. It
 * checks the amount, then the price, then each profit and loss trigger, then their ordering. At
 * the first failure it raises the matching error flag and stops. If all checks pass and there is
 * slider or amount input, it stores an open booking type and calls bookingOrderClick with null.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.mvvmhabit.utils.isNum
import java.math.BigDecimal

fun ClickSellOrderValidate(
    viewModel: ContractOperateViewModel,
    isLimitOrderType: Boolean,
    bookingOrderClick: (String?) -> Unit,
    amountTxtState: MutableState<String>,
    amountTextFieldErrorState: MutableState<Boolean>,
    priceTxtState: MutableState<String>,
    priceTextFieldErrorState: MutableState<Boolean>,
    profitTriggerTextFieldErrorState: MutableState<Boolean>,
    lossTriggerTextFieldErrorState: MutableState<Boolean>,
    sliderState: MutableFloatState,
): () -> Unit {
    return validate@{
        if (isLoginOrToLogin(true)) {
            // The amount is checked only when the view model's slider percent is zero, and always
            // against the Sell side; any slider percentage skips this check.
            if (viewModel.sliderPercentState.value == 0.0f && !viewModel.amountCheckWithBooking(
                    BuySellType.Sell, amountTxtState.value
                )
            ) {
                amountTextFieldErrorState.value = true
                return@validate
            }
            if (!viewModel.priceCheckWithBooking(priceTxtState.value)) {
                priceTextFieldErrorState.value = true
                return@validate
            }

            val profitTriggerPrice =
                if (viewModel.isPrimaryProfitLoss) viewModel.profitLossPrimaryData.profitTriggerPrice else viewModel.profitLossSettingData.profitTriggerPrice
            // Unlike the check class, this handler does not set sellBuyTypeState, so settings-mode
            // triggers are checked against whatever side is already stored.
            val isChecked =
                viewModel.isPrimaryProfitLoss || viewModel.profitLossSettingBuySellType == viewModel.sellBuyTypeState.value

            if (profitTriggerPrice.isNullOrEmpty() == false && isChecked) {
                if (!viewModel.checkProfitLossInputError(
                        profitTriggerPrice, ProfitLossType.ProfitType
                    )
                ) {
                    profitTriggerTextFieldErrorState.value = true
                    return@validate
                }
            }

            val lessTriggerPrice =
                if (viewModel.isPrimaryProfitLoss) viewModel.profitLossPrimaryData.lessTriggerPrice else viewModel.profitLossSettingData.lessTriggerPrice
            if (lessTriggerPrice.isNullOrEmpty() == false && isChecked) {
                if (!viewModel.checkProfitLossInputError(
                        lessTriggerPrice, ProfitLossType.LossType
                    )
                ) {
                    lossTriggerTextFieldErrorState.value = true
                    return@validate
                }
            }
            // The allowed ordering depends on the stored side: Buy rejects a profit below the
            // loss, and Sell rejects a profit above it. For example, Sell with profit 100 and loss
            // 90 flags both fields, while Buy with the same values passes.
            if (viewModel.isPrimaryProfitLoss) {
                if (isNum(profitTriggerPrice ?: "") && isNum(lessTriggerPrice ?: "") &&
                    (viewModel.sellBuyTypeState.value == BuySellType.Buy) && (BigDecimal(
                        profitTriggerPrice
                    ) < BigDecimal(
                        lessTriggerPrice
                    ))
                ) {
                    profitTriggerTextFieldErrorState.value = true
                    lossTriggerTextFieldErrorState.value = true
                    return@validate
                } else if (isNum(profitTriggerPrice ?: "") && isNum(lessTriggerPrice ?: "") &&
                    (viewModel.sellBuyTypeState.value == BuySellType.Sell) && (BigDecimal(
                        profitTriggerPrice
                    ) > BigDecimal(
                        lessTriggerPrice
                    ))
                ) {
                    profitTriggerTextFieldErrorState.value = true
                    lossTriggerTextFieldErrorState.value = true
                    return@validate
                }
            }
            // Passes when the slider parameter is non-zero or the amount text is non-empty; this
            // reads sliderState, not the sliderPercentState used above.
            if (sliderState.floatValue != 0.0f || amountTxtState.value.isNotEmpty() &&
                (!isLimitOrderType || amountTxtState.value.isNotEmpty())
            ) {
                // Only open types are chosen here: LimitOpen for limit orders, MarketOpen
                // otherwise.
                viewModel.bookingOrderTypeState.value =
                    if (isLimitOrderType) {
                        ContractBookingOrderType.LimitOpen
                    } else {
                        ContractBookingOrderType.MarketOpen
                    }

                // No balance text is passed from this path.
                val showBalance = null
                bookingOrderClick(showBalance)
            }
        }
    }
}
