/*
 * Puts the check element 15dp in from the parent's end and keeps it vertically aligned with the
 * title reference.
 */
package com.priretia.main.contract.unit_switch

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LevelUsdtCheckConstraint(
    private val title: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.end.linkTo(constrainScope.parent.end, 15.dp)
        constrainScope.top.linkTo(title.top)
        // The paired top and bottom links to the title center this element vertically on the
        // title.
        constrainScope.bottom.linkTo(title.bottom)
    }

}
