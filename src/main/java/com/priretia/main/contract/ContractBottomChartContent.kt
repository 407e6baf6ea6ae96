/*
 * Draws the bottom-docked chart area of the contract screen. It shows only when the view model's
 * chart site is the bottom-float position. A column then shows a shadow strip, followed by either
 * the expanded chart or the collapsed bar, chosen by the view model's expand flag. The bar's click
 * handler flips that flag, which swaps the two children.
 */
package com.priretia.main.contract

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp

import com.galvavex.common.ui.TopShadow

internal class ContractBottomChartContent(
    private val fragment: ContractFragment,
    private val view: ComposeView,
) {
    @Composable
    operator fun invoke() {
        // The site is compared against the enum's ordinal, so it is stored as an Int; any other
        // site emits nothing here.
        if (fragment.viewModel.floatKChartSite == FloatKChartSite.BottomFloat.ordinal) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Draws an 8 dp-tall shadow across the full width, above both children.
                TopShadow(Modifier.fillMaxWidth().height(8.dp))
                // Expanded chart while kChartExpand, collapsed bar otherwise
                AnimatedVisibility(
                    fragment.viewModel.kChartExpand,
                    enter = EnterTransition.None,
                    exit = ExitTransition.None
                ) {
                    ChartExpandContent(fragment)()
                }
                AnimatedVisibility(
                    !fragment.viewModel.kChartExpand,
                    enter = EnterTransition.None,
                    exit = ExitTransition.None
                ) {
                    // The AnimatedVisibility scope is passed on to the bar.
                    ExpandBarContent(fragment, view)(this)
                }
            }
        }
    }
}
