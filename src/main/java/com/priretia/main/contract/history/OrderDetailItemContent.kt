package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Keeps the column scope so the ColumnScope form of AnimatedVisibility is used.
 */
internal class OrderDetailItemContent(
    private val scope: ColumnScope,
    private val activity: ContractOrderDetailActivity,
) {
    // Shown only once the order carries an entrust number; the visibility is tied to the enclosing column.
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Both transitions are None, so the content appears and vanishes at once.
        scope.AnimatedVisibility(visible = activity.orderItem?.entrustNo != null,
            enter = EnterTransition.None,
            exit = ExitTransition.None) {
            OrderDetailNoContent(activity = activity)
        }
    }
}
