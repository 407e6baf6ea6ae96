/*
 * Builds a lazy-list item that shows TriggerTypeContent through the enclosing ColumnScope's
 * AnimatedVisibility, with no enter or exit animation.
 */
package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class TriggerTypeItem(
    private val scope: ColumnScope,
    private val activity: ContractOrderDetailActivity
): @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        scope.AnimatedVisibility(
            visible = activity.orderItem != null && activity.orderItem!!.priceType == 0 && activity.orderItem?.triggerType != null,
            enter = EnterTransition.None,
            exit = ExitTransition.None
        ) {
            TriggerTypeContent(activity).invoke(this)
        }
    }

}
