/*
 * Shows a fixed-size, read-only label naming the side being set, take-profit or stop-loss, in a
 * grey rounded box with a thin outline. Only the type given at construction picks the text.
 * Nothing is read from or written to shared state.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.greyColor
import com.galvavex.common.ui.lineColor
import com.galvavex.common.ui.outline_txt
import com.galvavex.common.ui.subTxt
import com.priretia.main.contract.ProfitLossType

internal class ProfitLossOperateByPositionScreenAnimatedLambda(
    private val type: ProfitLossType,
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
    ) {
        // Any type other than ProfitType gets the stop-loss string, so a new ProfitLossType value
        // would show the loss label.
        val tip = stringResource(if (type == ProfitLossType.ProfitType) R.string.market_stop_profit else R.string.market_stop_loss)
        // Background and border use the same 4 dp corner shape so the fill lines up with the
        // outline. Padding comes after the size modifiers, so it insets the text inside the 245 by
        // 40 dp box instead of enlarging it.
        outline_txt(
            text = tip,
            modifier = Modifier
                .width(245.dp)
                .height(40.dp)
                .background(
                    color = greyColor,
                    shape = RoundedCornerShape(4.dp),
                )
                .border(
                    width = 0.5.dp,
                    color = lineColor,
                    shape = RoundedCornerShape(4.dp),
                )
                .padding(horizontal = 10.dp),
            color = subTxt,
            contentAlignment = Alignment.CenterStart,
            style = ComposeAppTheme.typography.txtS14N,
        )
    }
}
