/*
 * Places a composable 16.5 dp below the state reference and flush with the parent's start edge, as
 * a function object handed to constrainAs.
 */
package com.priretia.main.contract.history

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class StateTopConstraint(private val state: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(state.bottom, margin = 16.5f.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 0.dp)
    }
}
