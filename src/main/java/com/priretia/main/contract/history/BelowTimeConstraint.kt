/*
 * Places a ConstraintLayout child 5.dp beneath the bottom edge of the time reference and aligns
 * its start with the parent's start.
 */
package com.priretia.main.contract.history

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowTimeConstraint (private val time:ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs){
            top.linkTo(time.bottom,5.dp)
            start.linkTo(parent.start)
        }
    }
}
