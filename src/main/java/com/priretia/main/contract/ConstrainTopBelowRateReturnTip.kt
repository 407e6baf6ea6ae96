/*
 * Constraint block that places an element 1 dp below the rateReturnTip reference given at
 * construction and lines its end up with the parent's end.
 */
package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainTopBelowRateReturnTip(
    private val rateReturnTip: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(rateReturnTip.bottom, 1.dp)
        scope.end.linkTo(scope.parent.end)
    }
}
