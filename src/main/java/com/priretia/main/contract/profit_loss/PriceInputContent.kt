/*
 * Draws the entrust price field inside an animated visibility block and ignores the scope
 * argument. It shares three MutableState holders with the caller: the price text it edits, a focus
 * flag it keeps current, and an error flag that colours the border and is cleared on each edit.
 * Input is limited by a regex built from the pricePrecision of the current ticker's market.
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

import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.TipTextField
import com.galvavex.common.ui.lineColor
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainRed
import com.priretia.main.contract.ProfitLossType
import com.priretia.main.contract.getContractConfigs
import com.priretia.mvvmhabit.utils.integerAndDecimalPattern

/**
 * 委托价格输入框内容
 *
 * @param type 止盈/止损类型
 */
internal class PriceInputContent(
    private val viewModel: ProfitLossViewModel,
    private val type: ProfitLossType,
    private val amountInputError: MutableState<Boolean>,
    private val isEntrustPriceFocused: MutableState<Boolean>,
    private val entrustPriceTxt: MutableState<String>
) : @Composable ((AnimatedVisibilityScope) -> Unit) {

    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        TipTextField(
            modifier = Modifier
                .width(245.dp)
                .height(40.dp)
                .border(
                    border = BorderStroke(
                        width = 0.5.dp,
                        color = if (amountInputError.value) mainRed else if (isEntrustPriceFocused.value) mainBlue else lineColor
                    ),
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(horizontal = 10.dp)
                .onFocusChanged(remember {
                    { focusState: FocusState ->
                        isEntrustPriceFocused.value = focusState.isFocused
                    }
                }),
            hint = stringResource(if (type == ProfitLossType.ProfitType) R.string.stop_profit_entrust_price else R.string.stop_loss_entrust_price),
            txt = entrustPriceTxt.value,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            style = ComposeAppTheme.typography.txtS14N,
            placeholderStyle = ComposeAppTheme.typography.txtS14B,
            onTextChange = { txt ->
                entrustPriceTxt.value = txt
                amountInputError.value = false
            }, inputRegex = Regex(
                integerAndDecimalPattern(
                    getContractConfigs()?.get(viewModel.currentTickerCache.coinMarket)?.pricePrecision
                        ?: 4
                )
            )
        ) {
        }
    }
}
