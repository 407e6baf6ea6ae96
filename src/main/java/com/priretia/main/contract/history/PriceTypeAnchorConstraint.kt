/*
 * Constraint block that places a child at the parent's start edge, 14dp below one of two labels.
 * Which label is used depends on the activity's current order, read at the time the block is
 * invoked.
 */
package com.priretia.main.contract.history

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class PriceTypeAnchorConstraint(
    private val activity: ContractOrderDetailActivity,
    private val countTip: ConstrainedLayoutReference,
    private val profitLossTip: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        start.linkTo(parent.start)
        top.linkTo(
            anchor = when (activity.orderItem?.priceType == 6) {
                true -> countTip
                false -> profitLossTip
            }.bottom,
            margin = 14.dp,
        )
    }
}
