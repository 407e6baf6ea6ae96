/*
 * Constraint block that right-aligns an element to the parent's end edge and centers it vertically
 * on the count tip, giving both one shared row.
 */
package com.priretia.main.contract.history

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DealItemCountTipConstraints(
    private val countTip: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(parent.end)
            top.linkTo(countTip.top)
            bottom.linkTo(countTip.bottom)
        }
    }
}
