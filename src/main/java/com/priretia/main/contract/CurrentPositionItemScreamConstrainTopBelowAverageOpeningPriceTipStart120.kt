/*
 * A constraint block that places an item 1 dp below averageOpeningPriceTip, with its start edge
 * 120 dp in from the parent's start, between the start-aligned and end-aligned columns.
 */
package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CurrentPositionItemScreamConstrainTopBelowAverageOpeningPriceTipStart120(
    private val averageOpeningPriceTip: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(averageOpeningPriceTip.bottom, margin = 1.dp)
        scope.start.linkTo(scope.parent.start, margin = 120.dp)
    }
}
