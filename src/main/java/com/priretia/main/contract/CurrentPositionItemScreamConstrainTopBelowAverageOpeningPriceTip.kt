/*
 * A constraint block that places an item 1 dp below the bottom of averageOpeningPriceTip and
 * aligns its start edge with the parent's start, with no horizontal margin.
 */
package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CurrentPositionItemScreamConstrainTopBelowAverageOpeningPriceTip(
    private val averageOpeningPriceTip: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(averageOpeningPriceTip.bottom, margin = 1.dp)
        scope.start.linkTo(scope.parent.start)
    }
}
