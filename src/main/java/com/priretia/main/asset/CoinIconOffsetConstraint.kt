/*
 * Constraint block that places an element 149.5dp from the parent's start and 10dp below the given
 * reference's bottom, for use with constrainAs.
 */
package com.priretia.main.asset

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CoinIconOffsetConstraint(private val coinIcon: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) { constrainAs.start.linkTo(constrainAs.parent.start, margin = 149.5.dp); constrainAs.top.linkTo(coinIcon.bottom, margin = 10.dp) }
}
