/*
 * Composable dialog body for the position currently selected in the fragment's view model. Each
 * composition reads clickPosition and turns its amount into a coin quantity and a USD value
 * through the fragment's contractViewModel. Both values are shown as titled lines, followed by a
 * full-width confirm button that calls the supplied callback. Nothing is cached, so the values
 * shown follow whatever clickPosition holds at recomposition.
 */
package com.priretia.main.asset

import android.util.Log

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainTxt
import com.priretia.mvvmhabit.utils.assetAmountFormat

class PositionDetailContent(private val fragment: MultipleAssetFragment, private val onConfirmClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(20.dp)) {
            // A null clickPosition sends empty strings for both the amount and the market into the
            // conversion.
            val coinAmount = fragment.contractViewModel.page2CoinAmount(fragment.viewModel.clickPosition?.positionAmount ?: "", fragment.viewModel.clickPosition?.coinMarket ?: "")
            val coinMarket = fragment.viewModel.clickPosition?.coinMarket
            // Coin name is the market name without its 4-character quote suffix
            val coinName = if (coinMarket != null && coinMarket.isNotEmpty() && coinMarket.length > 4) coinMarket.substring(0, coinMarket.length - 4) else ""
            // The price passed here may be null, and the input is the converted coin amount rather
            // than the raw position amount.
            val coinAmount2Usd = fragment.contractViewModel.coinAmount2Usd(coinAmount, fragment.viewModel.clickPosition?.marketPrice, coinMarket ?: "")
            Log.d("coinAmount2Usd", "coinAmount2Usd: $coinAmount2Usd")
            // The label is followed by two spaces, the formatted amount, a single space, then the
            // coin name.
            common_title(text = stringResource(R.string.keep_coin_amount) + "  " + assetAmountFormat(coinAmount) + " " + coinName, color = mainTxt, style = ComposeAppTheme.typography.txtS16B)
            common_title(text = stringResource(R.string.keep_coin_value) + "  $ " + assetAmountFormat(coinAmount2Usd), color = mainTxt, style = ComposeAppTheme.typography.txtS16B)
            Spacer(modifier = Modifier.height(20.dp))
            // Because remember is keyed on onConfirmClick, a new wrapper is created only when the
            // callback changes.
            OutlinedButton(
                onClick = remember(onConfirmClick) { ConfirmClickAction(onConfirmClick) },
                modifier = Modifier.fillMaxWidth().height(40.dp).background(color = mainBlue, shape = RoundedCornerShape(4.dp)).clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = PositionDetailClickNoOp),
                border = null,
                contentPadding = PaddingValues(0.dp),
                content = { Text(text = stringResource(R.string.application_confirm), style = ComposeAppTheme.typography.txtS14M) }
            )
        }
    }
}
