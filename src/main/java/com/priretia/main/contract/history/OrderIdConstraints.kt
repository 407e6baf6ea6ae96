/*
 * Constraint block that pins an element to the parent's end edge and centers it vertically on the
 * order ID tip, so it shares that tip's row.
 */
package com.priretia.main.contract.history

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OrderIdConstraints(
    private val orderIdTip: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(parent.end)
            top.linkTo(orderIdTip.top)
            bottom.linkTo(orderIdTip.bottom)
        }
    }
}
