/*
 * Builds a lazy-list item that shows the RevokedStatus row through the enclosing ColumnScope's
 * AnimatedVisibility, without enter or exit animation.
 */
package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.priretia.main.contract.OrderStatus

class RevokedStatusItem(
    private val scope: ColumnScope,
    private val activity: ContractOrderDetailActivity
): @Composable (LazyItemScope) -> Unit{
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Price type is checked first, so a priceType of 0 hides the row before the status is
        // looked at.
        scope.AnimatedVisibility(
            // Hidden for price type 0 and for revoked orders; shown when there is no order yet
            visible = if (activity.orderItem?.priceType != 0) {
                // For any other price type, every status except OrderStatus.Revoked.type, null
                // included, makes the row visible.
                activity.orderItem?.status != OrderStatus.Revoked.type
            } else {
                false
            },
            enter = EnterTransition.None,
            exit = ExitTransition.None
        ) {
            RevokedStatus()
        }
    }

}
