/*
 * Constraint block that puts an element 7dp under state, aligned to the parent's start. It differs
 * from StateBelowTopConstraint only in the smaller gap.
 */
package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class StateStartConstraint(private val state: ConstrainedLayoutReference) : ((ConstrainScope) -> Unit) {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(anchor = state.bottom, margin = 7.dp)
    }
}
