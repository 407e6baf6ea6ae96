/*
 * Constraint block that puts content 15 dp from the parent's start and 4 dp under the given
 * title's bottom.
 */
package com.priretia.main.contract.setting

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places the content at the parent's start, below [title].
 */
private class PositionContentConstraint(
    private val title: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, 15.dp)
        // Only the vertical link depends on the title, so the content follows the title down.
        constrainAs.top.linkTo(title.bottom, 4.dp)
    }
}
