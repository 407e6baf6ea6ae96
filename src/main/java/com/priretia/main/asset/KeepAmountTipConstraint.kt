/*
 * Constraint block that places an element 15dp from the parent's start and only 1dp below the
 * bottom of the given keepAmountTip reference.
 */
package com.priretia.main.asset

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class KeepAmountTipConstraint(private val keepAmountTip: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) { constrainAs.start.linkTo(constrainAs.parent.start, margin = 15.dp); constrainAs.top.linkTo(keepAmountTip.bottom, margin = 1.dp) }
}
