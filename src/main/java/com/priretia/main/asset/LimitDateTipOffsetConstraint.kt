/*
 * Constraint block that places an element 149.5dp from the parent's start and 1dp below the bottom
 * of limitDateTip, sharing CoinIconOffsetConstraint's 149.5dp column.
 */
package com.priretia.main.asset

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LimitDateTipOffsetConstraint(private val limitDateTip: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) { constrainAs.start.linkTo(constrainAs.parent.start, margin = 149.5.dp); constrainAs.top.linkTo(limitDateTip.bottom, margin = 1.dp) }
}
