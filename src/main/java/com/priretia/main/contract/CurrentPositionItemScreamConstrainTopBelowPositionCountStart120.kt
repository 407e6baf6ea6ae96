/*
 * A constraint block that places an item 10 dp below positionCount, with its start edge 120 dp in
 * from the parent's start, forming a middle column in that row.
 */
package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CurrentPositionItemScreamConstrainTopBelowPositionCountStart120(
    private val positionCount: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(positionCount.bottom, margin = 10.dp)
        scope.start.linkTo(scope.parent.start, margin = 120.dp)
    }
}
