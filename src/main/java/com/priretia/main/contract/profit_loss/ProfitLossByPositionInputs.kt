package com.priretia.main.contract.profit_loss

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.subTxt
import com.priretia.main.contract.ProfitLossPosition
import com.priretia.main.contract.ProfitLossType
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity

// The input callbacks of ProfitLossOperateByPositionScreen: each hands the field's new value to its
// handler class.

/** The trigger price was typed: range, maximum and amount follow it. */
internal fun triggerPriceChanged(
    viewModel: ProfitLossViewModel, entity: ContractKeepPositionEntity?, type: ProfitLossType, position: ProfitLossPosition?,
    triggerPriceTextError: MutableState<Boolean>, triggerPriceTxt: MutableState<String>, rangeTxt: MutableState<String>,
    entrustPriceTxt: MutableState<String>, isLimitOrderType: MutableState<Boolean>, maxAmount: MutableState<String>,
    amountTxt: MutableState<String>, value: String
) = TriggerPriceInputHandler(viewModel, entity, type, position, triggerPriceTextError, triggerPriceTxt, rangeTxt,
    entrustPriceTxt, isLimitOrderType, maxAmount, amountTxt)(value)

/** The range (% from the average price) was typed: it sets the trigger price, then keeps the typed text. */
internal fun rangeChanged(
    viewModel: ProfitLossViewModel, entity: ContractKeepPositionEntity?, type: ProfitLossType, position: ProfitLossPosition?,
    rangeTxt: MutableState<String>, triggerPriceTxt: MutableState<String>, entrustPriceTxt: MutableState<String>,
    isLimitOrderType: MutableState<Boolean>, maxAmount: MutableState<String>, amountTxt: MutableState<String>, value: String
) {
    triggerPriceChanged(viewModel, entity, type, position, mutableStateOf(false), triggerPriceTxt, rangeTxt, entrustPriceTxt,
        isLimitOrderType, maxAmount, amountTxt, viewModel.newRange2Price(value, entity?.positionAveragePrice))
    rangeTxt.value = value
}

/** "All": the amount becomes the maximum. */
internal fun amountChanged(
    type: ProfitLossType, viewModel: ProfitLossViewModel, maxAmount: MutableState<String>, amountTxt: MutableState<String>,
    entrustPriceTxt: MutableState<String>, isLimitOrderType: MutableState<Boolean>
) = PriceSwitchAction(type, viewModel, maxAmount, amountTxt, entrustPriceTxt, isLimitOrderType)()

/** The amount was typed. */
internal fun amountChangedSecondary(
    type: ProfitLossType, viewModel: ProfitLossViewModel, amountTxt: MutableState<String>,
    entrustPriceTxt: MutableState<String>, isLimitOrderType: MutableState<Boolean>, value: String
) = AmountChangeAction(type, viewModel, amountTxt, entrustPriceTxt, isLimitOrderType)(value)

/** The slider moved: the amount is that share of the maximum. */
internal fun sliderChanged(
    viewModel: ProfitLossViewModel, entity: ContractKeepPositionEntity?, type: ProfitLossType, maxAmount: MutableState<String>,
    amountTxt: MutableState<String>, entrustPriceTxt: MutableState<String>, isLimitOrderType: MutableState<Boolean>, value: Float
) = PercentChangeAction(viewModel, entity, type, maxAmount, amountTxt, entrustPriceTxt, isLimitOrderType)(value)

/** Unit shown at the end of the trigger price field. */
@Composable
internal fun tipLabel2() = common_title(text = "USDT", color = subTxt, style = ComposeAppTheme.typography.txtS14N)

/** Unit shown at the end of the range field. */
@Composable
internal fun tipLabel3() = common_title(text = "%", color = subTxt, style = ComposeAppTheme.typography.txtS14N)
