/*
 * A constraint block that places an item 1 dp below the bottom of unrealizedProfitLossTip and
 * aligns its start edge with the parent's start, with no horizontal margin.
 */
package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CurrentPositionItemScreamConstrainTopBelowUnrealizedProfitLossTip(
    private val unrealizedProfitLossTip: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(unrealizedProfitLossTip.bottom, margin = 1.dp)
        scope.start.linkTo(scope.parent.start)
    }
}
