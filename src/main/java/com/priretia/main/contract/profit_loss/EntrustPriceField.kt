/*
 * Renders the editable entrust-price field for one take-profit or stop-loss row, shaped as a
 * composable lambda over AnimatedVisibilityScope so it can be passed as animated content. Focus
 * and text live in MutableState objects owned by the caller, so the caller keeps them across
 * recompositions. Each edit first writes the new text into entrustPriceTxt. It then copies that
 * text into the entrust-price field of viewModel.profitLossSettingData that matches the row's
 * type, so the view model holds the latest input.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.TipTextField
import com.galvavex.common.ui.lineColor
import com.galvavex.common.ui.mainBlue
import com.priretia.main.contract.ProfitLossType
import com.priretia.mvvmhabit.utils.integerAndDecimalPattern

private class EntrustPriceField(
    private val viewModel: ProfitLossViewModel,
    private val type: ProfitLossType,
    private val isEntrustPriceFocused: MutableState<Boolean>,
    private val entrustPriceTxt: MutableState<String>
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The border is half a dp wide and turns mainBlue while the field has focus. The focus
        // callback is wrapped in remember, so the same lambda instance is reused across
        // recompositions. Input is limited by a regex that integerAndDecimalPattern builds from
        // the current market's price precision.
        TipTextField(
            modifier = Modifier
                .width(245.dp)
                .height(40.dp)
                .border(
                    BorderStroke(
                        1.dp * 0.5f,
                        color = if (isEntrustPriceFocused.value) mainBlue else lineColor,
                    ),
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(horizontal = 10.dp)
                .onFocusChanged(
                    remember<(FocusState) -> Unit> {
                        { isEntrustPriceFocused.value = it.isFocused }
                    }
                ),
            // Falls back to 4 decimal places when the market has no configured price precision
            inputRegex = integerAndDecimalPattern(
                com.priretia.main.contract.getContractConfigs()?.get(viewModel.currentTickerCache.coinMarket)?.pricePrecision
                    ?: 4
            ).toRegex(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            hint = stringResource(
                if (type == ProfitLossType.ProfitType) com.priretia.main.R.string.stop_profit_entrust_price else com.priretia.main.R.string.stop_loss_entrust_price
            ),
            style = ComposeAppTheme.typography.txtS14N,
            placeholderStyle = ComposeAppTheme.typography.txtS14B,
            txt = entrustPriceTxt.value,
            onTextChange = {
                entrustPriceTxt.value = it
                if (type == ProfitLossType.ProfitType) {
                    // profitLossSettingData is replaced with a copy rather than mutated. Only
                    // profitEntrustPrice changes, and the other settings are carried over.
                    viewModel.profitLossSettingData =
                        viewModel.profitLossSettingData.copy(profitEntrustPrice = entrustPriceTxt.value)
                } else {
                    // Any type other than ProfitType is handled as stop-loss and written to
                    // lessEntrustPrice.
                    viewModel.profitLossSettingData =
                        viewModel.profitLossSettingData.copy(lessEntrustPrice = entrustPriceTxt.value)
                }
            }
        ) {
        }
    }
}
