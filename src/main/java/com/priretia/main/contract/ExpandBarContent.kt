/*
 * Draws the collapsed chart bar: a 30 dp white, full-width clickable row. The coin name and the
 * future-line label sit on the left, with an arrow icon on the right. Tapping it flips the view
 * model's chart expand flag and sets the float's hide flag to match, so the parent switches to the
 * expanded chart.
 */
package com.priretia.main.contract

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt

internal class ExpandBarContent(
    private val fragment: ContractFragment,
    private val view: ComposeView,
) {
    @Composable
    operator fun invoke(visibilityScope: AnimatedVisibilityScope) {
        val ExpandBar = Modifier
            .background(Color.White)
            .fillMaxWidth()
        // Remembered so the click source survives recomposition; passing it with a null indication
        // draws no ripple on tap.
        val interactionSource = remember {
            MutableInteractionSource()
        }
        val bar = ExpandBar
            .clickable(interactionSource, null, onClick = ExpandBarClick())
            .height(30.dp)
        Row(
            bar,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the title take all the width the arrow leaves, which pushes the
            // arrow to the end.
            val coinName = Modifier
                .padding(start = 15.dp)
                .wrapContentHeight()
                .weight(1f)
            // The text is the current coin market value, then the empty_txt resource read through
            // the view's resources, then the k_line_future string.
            common_title(
                text = "${fragment.viewModel.coinMarketState.value}${view.resources.getString(R.string.empty_txt)}${stringResource(R.string.k_line_future)}",
                modifier = coinName,
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS12B
            )
            val arrow = Modifier
                .padding(end = 15.dp)
                .size(width = 8.5.dp, height = 5.5.dp)
            Image(
                painterResource(R.mipmap.ic_up_gray),
                "expand",
                modifier = arrow
            )
        }
    }

    private inner class ExpandBarClick() : () -> Unit {
        override fun invoke() {
            fragment.viewModel.kChartExpand = !fragment.viewModel.kChartExpand
            // Uses the new expand value, so expanded means hidden; a null float skips the write.
            fragment.viewModel.float?.hide = fragment.viewModel.kChartExpand
        }
    }
}
