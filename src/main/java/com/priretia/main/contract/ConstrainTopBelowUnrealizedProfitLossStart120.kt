/*
 * Constraint block that places an element 10 dp below the unrealizedProfitLoss reference and
 * starts it 120 dp in from the parent's start.
 */
package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainTopBelowUnrealizedProfitLossStart120(
    private val unrealizedProfitLoss: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(unrealizedProfitLoss.bottom, 10.dp)
        scope.start.linkTo(scope.parent.start, 120.dp)
    }
}
