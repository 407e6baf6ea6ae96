/*
 * Adapts the stop-profit and stop-loss section into a lazy-list item, drawing it through the
 * enclosing ColumnScope's AnimatedVisibility; the item scope is never used.
 */
package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ProfitLossTriggerItem(
    private val scope: ColumnScope,
    private val activity: ContractOrderDetailActivity
): @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // This needs an entrustNo and at least one non-null trigger price; an empty price string
        // still passes, and the inner content then hides that line.
        scope.AnimatedVisibility(
            visible = activity.orderItem?.entrustNo != null && (activity.orderItem?.lessTriggerPrice != null || activity.orderItem?.profitTriggerPrice != null),
            enter = EnterTransition.None,
            exit = ExitTransition.None
        ) {
            ProfitLossTriggerContent(activity).invoke(this)
        }
    }


}
