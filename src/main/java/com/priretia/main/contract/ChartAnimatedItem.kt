/*
 * Inside a lazy list item, reserves room for the bottom-floating K-line chart by showing
 * ChartSpacer only while the chart sits at the bottom and the active tab has rows.
 */
package com.priretia.main.contract

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

@Composable
fun LazyItemScope.ChartAnimatedItem(
    columnScope: ColumnScope,
    fragment: ContractFragment,
    tabIndex: MutableIntState,
) {
    // Both conditions must hold, so tab 1 with an empty orders list hides the spacer even with the
    // chart at the bottom; with no transitions it appears and vanishes at once.
    columnScope.AnimatedVisibility(
        visible = (
                fragment.viewModel.floatKChartSite == FloatKChartSite.BottomFloat.ordinal
                // tab 1 shows the orders, tab 0 the positions
                && ((tabIndex.intValue == 1 && fragment.viewModel.ordersUI.list.isNotEmpty())
                || (tabIndex.intValue == 0 && fragment.viewModel.positionUI.list.isNotEmpty()))
                ),
        enter = EnterTransition.None,
        exit  = ExitTransition.None,
    ) {
        ChartSpacer(fragment)
    }
}
