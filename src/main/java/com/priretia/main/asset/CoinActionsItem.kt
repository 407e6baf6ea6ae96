/*
 * Draws a lazy-list row of three equal-width pill buttons for deposit, withdraw and transfer, and
 * each tap calls an action object built around the owning fragment. Invoking an instance as a
 * function, for example CoinActionsItem(fragment)(this) inside an item block, emits the row.
 * Deposit opens its selection screen directly. Withdraw first goes through
 * WithdrawVerifiedAction's check. Transfer opens TransferActivity with the view model's account
 * type.
 */
package com.priretia.main.asset

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.indexBg
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.outline_txt

/**
 * The fragment is only handed on to the action objects, which use it to start activities and read
 * its view model.
 */
class CoinActionsItem(private val fragment: MultipleAssetFragment) {

    /*** 充币、提币、划转 */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The row is 36dp tall and each button has weight 1f, so the width left after 15dp side
        // padding and two 12dp spacers is split three ways: on a 375dp-wide screen, 375 - 30 - 24
        // = 321dp, which gives each button 107dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
                .padding(horizontal = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // An 18dp corner radius is half the 36dp height, which rounds the ends into a pill;
            // indication = null removes the ripple, so taps show no press feedback.
            outline_txt(
                text = stringResource(id = R.string.recharge),
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(indexBg, RoundedCornerShape(18.dp))
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null,
                        onClick = DepositSelectAction(fragment),
                    ),
                textAlign = TextAlign.Center,
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS14N
            )
            Spacer(
                modifier = Modifier
                    .width(12.dp)
            )
            // Withdraw is routed through WithdrawVerifiedAction rather than straight to the
            // selection screen.
            outline_txt(
                text = stringResource(id = R.string.output_coin),
                modifier = Modifier
                    .weight(1f)
                    .height(36.dp)
                    .background(indexBg, RoundedCornerShape(18.dp))
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null,
                        onClick = WithdrawVerifiedAction(fragment),
                    ),
                textAlign = TextAlign.Center,
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS14N
            )
            Spacer(
                modifier = Modifier
                    .width(12.dp)
            )
            outline_txt(
                text = stringResource(id = R.string.transfer_coin),
                modifier = Modifier
                    .weight(1f)
                    .height(36.dp)
                    .background(indexBg, RoundedCornerShape(18.dp))
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null,
                        onClick = TransferCoinAction(fragment),
                    ),
                textAlign = TextAlign.Center,
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS14N
            )
        }
    }
}
