/*
 * Lays out a description element 15dp in from the parent's start and 4dp under the title
 * reference.
 */
package com.priretia.main.contract.unit_switch

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LevelUsdtDescConstraint(
    private val title: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start, 15.dp)
        constrainScope.top.linkTo(title.bottom, 4.dp)
        // With both vertical edges linked, the element centers in the span from the title's bottom
        // plus 4dp to the parent's bottom minus 10dp.
        constrainScope.bottom.linkTo(constrainScope.parent.bottom, 10.dp)
    }

}
