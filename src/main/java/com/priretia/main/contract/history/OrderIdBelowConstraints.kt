/*
 * Constraint block that anchors an element to the parent's start, 14dp below the order ID tip, so
 * it stacks under that tip along the left edge.
 */
package com.priretia.main.contract.history

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OrderIdBelowConstraints(
    private val orderIdTip: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            top.linkTo(orderIdTip.bottom, margin = 14.dp)
        }
    }
}
