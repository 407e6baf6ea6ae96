/*
 * Constraint block that starts an element at the parent's start edge, 15dp below state.
 * StateStartConstraint does the same with a 7dp gap.
 */
package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class StateBelowTopConstraint(private val state: ConstrainedLayoutReference) : ((ConstrainScope) -> Unit) {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(anchor = state.bottom, margin = 15.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
