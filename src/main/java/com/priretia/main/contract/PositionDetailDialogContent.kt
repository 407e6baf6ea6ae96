/*
 * Draws the dialog body for the position selected in the fragment's view model, showing how many
 * coins it holds and their dollar value. Both figures come from clickPosition on each composition:
 * page2CoinAmount gives the coin quantity, and coinAmount2Usd turns that quantity into dollars.
 * When no position is selected, empty strings and a null price are passed instead. The confirm
 * button only calls onConfirmClick, so the caller decides what happens next, such as closing the
 * dialog.
 */
package com.priretia.main.contract

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.white
import com.priretia.mvvmhabit.utils.assetAmountFormat

@Composable
fun PositionDetailDialogContent(fragment: ContractFragment, onConfirmClick: () -> Unit) {
    Surface(
        shape = RoundedCornerShape(10.dp),
        color = white
    ) {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Turns the position amount into a coin quantity for its market. Missing fields become
            // empty strings, and the call still runs.
            val coinAmount = fragment.viewModel.page2CoinAmount(
                fragment.viewModel.clickPosition?.positionAmount ?: "",
                fragment.viewModel.clickPosition?.coinMarket ?: "",
            )
            // Coin name is the market name without its four-character quote suffix
            val coinName = fragment.viewModel.clickPosition?.coinMarket?.let { coinMarket ->
                if (
                    coinMarket.isNotEmpty() &&
                    coinMarket.length > 4
                ) {
                    // For example, a 7-character market keeps its first 3 characters. A market of
                    // 4 or fewer characters gives an empty name.
                    coinMarket.substring(0, coinMarket.length - 4)
                } else {
                    ""
                }
            } ?: ""
            // The dollar value is worked out from the coin quantity above and the position's
            // market price, which is passed on as it is, even when it is null.
            val coinValue = fragment.viewModel.coinAmount2Usd(
                coinAmount,
                fragment.viewModel.clickPosition?.marketPrice,
                fragment.viewModel.clickPosition?.coinMarket ?: ""
            )

            Log.d("coinAmount2Usd", "coinAmount2Usd: $coinValue")

            // Both text lines put two spaces after the localized label and then the value
            // formatted with assetAmountFormat. The value line also adds a dollar sign.
            common_title(
                text = stringResource(id = R.string.keep_coin_amount) + "  " + coinAmount.assetAmountFormat() + " " + coinName,
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS16B
            )
            common_title(
                text = stringResource(id = R.string.keep_coin_value) + "  $ " + coinValue.assetAmountFormat(),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS16B
            )
            Spacer(modifier = Modifier.height(20.dp))

            // Because indication is null, the confirm button shows no press ripple. The remembered
            // interaction source stays the same across recompositions.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(
                        color = mainBlue,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        onConfirmClick.invoke()
                    },
                contentAlignment = Alignment.Center
            ) {
                common_title(
                    text = stringResource(R.string.know),
                    color = white,
                    style = ComposeAppTheme.typography.txtS16N,
                )
            }
        }
    }
}
