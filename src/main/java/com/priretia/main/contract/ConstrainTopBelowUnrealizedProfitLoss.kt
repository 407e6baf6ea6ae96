/*
 * Constraint block that places an element 10 dp below the unrealizedProfitLoss reference given at
 * construction and lines its start up with the parent's start.
 */
package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainTopBelowUnrealizedProfitLoss(
    private val unrealizedProfitLoss: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(unrealizedProfitLoss.bottom, 10.dp)
        scope.start.linkTo(scope.parent.start)
    }
}
