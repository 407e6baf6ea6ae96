/*
 * Constraint block that puts an element at the parent's start, 14dp below one of two tips, chosen
 * from the order's price type at the time the constraints are built.
 */
package com.priretia.main.contract.history

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DealItemPriceTipConstraints(
    private val activity: ContractOrderDetailActivity,
    private val bankruptcyPriceTip: ConstrainedLayoutReference,
    private val priceTip: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            // A price type of 6 anchors this element to the bankruptcy price tip, and any other
            // value, or a null order, anchors it to the price tip.
            top.linkTo(if (activity.orderItem?.priceType == 6) bankruptcyPriceTip.bottom else priceTip.bottom, margin = 14.dp)
        }
    }
}
