/*
 * Constraint block that places an element 1 dp below the positionCountTip reference given at
 * construction and lines its start up with the parent's start.
 */
package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainTopBelowPositionCountTip(
    private val positionCountTip: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(positionCountTip.bottom, 1.dp)
        scope.start.linkTo(scope.parent.start)
    }
}
