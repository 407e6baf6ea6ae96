/*
 * A constraint block that places an item 1 dp below averageOpeningPriceTip and pins its end edge
 * to the parent's end, so the item sits at the trailing side of the row.
 */
package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CurrentPositionItemScreamConstrainTopBelowAverageOpeningPriceTipEnd(
    private val averageOpeningPriceTip: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(averageOpeningPriceTip.bottom, margin = 1.dp)
        scope.end.linkTo(scope.parent.end)
    }
}
