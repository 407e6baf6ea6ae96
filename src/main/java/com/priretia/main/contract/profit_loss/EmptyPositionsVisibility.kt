/*
 * Draws the empty-state page inside the positions list. It fades in or out as the ViewModel's
 * order list becomes empty or filled. The screen always adds it as the list's last item.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.EmptyPositionsVisibility(activity: ProfitLossPositionsActivity) {
    // Shown only while there are no profit/loss orders for the position
    AnimatedVisibility(
        activity.viewModel.profitLossPositions.isEmpty(),
        Modifier.fillMaxWidth().fillMaxHeight()
    ) {
        EmptyPage(Modifier.fillMaxWidth().fillMaxHeight())
    }
}
