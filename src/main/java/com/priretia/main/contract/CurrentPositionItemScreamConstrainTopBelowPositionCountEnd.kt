/*
 * A constraint block that places an item 10 dp below the bottom of positionCount and pins its end
 * edge to the parent's end, at the trailing side.
 */
package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CurrentPositionItemScreamConstrainTopBelowPositionCountEnd(
    private val positionCount: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(positionCount.bottom, margin = 10.dp)
        scope.end.linkTo(scope.parent.end)
    }
}
