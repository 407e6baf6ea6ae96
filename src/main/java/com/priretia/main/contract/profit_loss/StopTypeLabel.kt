/*
 * Draws a fixed label in the space of a price field. It shows the market stop-profit string for
 * ProfitType and the market stop-loss string for any other type. It has the same composable-lambda
 * shape as EntrustPriceField. It also uses the same 245 by 40 dp size, 4 dp rounded corners,
 * half-dp border and horizontal padding.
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
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.greyColor
import com.galvavex.common.ui.lineColor
import com.galvavex.common.ui.outline_txt
import com.galvavex.common.ui.subTxt
import com.priretia.main.contract.ProfitLossType

private class StopTypeLabel(
    private val type: ProfitLossType
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Unlike EntrustPriceField, it takes no input, focus callback or view model, and it paints
        // a greyColor fill behind a border that is always lineColor. The text is drawn in subTxt
        // colour, centred vertically at the start edge.
        outline_txt(
            text = stringResource(
                if (type == ProfitLossType.ProfitType) com.priretia.main.R.string.market_stop_profit else com.priretia.main.R.string.market_stop_loss
            ),
            modifier = Modifier
                .width(245.dp)
                .height(40.dp)
                .background(greyColor, shape = RoundedCornerShape(4.dp))
                .border(
                    1.dp * 0.5f,
                    lineColor,
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(horizontal = 10.dp),
            style = ComposeAppTheme.typography.txtS14N,
            color = subTxt,
            contentAlignment = Alignment.CenterStart
        )
    }
}
