/*
 * Constraint block for the first element: 6.5dp below the parent's top and flush with its start.
 * It anchors only to the parent, so it takes no arguments.
 */
package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class TopStartToParentConstraint : ((ConstrainScope) -> Unit) {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            anchor = constrainAs.parent.top,
            margin = 6.5.dp
        )
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
