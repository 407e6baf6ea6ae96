/*
 * A constraint block that places an item 10 dp below the bottom of positionCount and aligns its
 * start edge with the parent's start, with no horizontal margin.
 */
package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CurrentPositionItemScreamConstrainTopBelowPositionCount(
    private val positionCount: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(positionCount.bottom, margin = 10.dp)
        scope.start.linkTo(scope.parent.start)
    }
}
