/*
 * Constraint block that pins an element's end 15dp inside the parent's end and its top 10dp below
 * the bottom of the given reference.
 */
package com.priretia.main.asset

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CoinIconEndConstraint(private val coinIcon: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) { constrainAs.end.linkTo(constrainAs.parent.end, margin = 15.dp); constrainAs.top.linkTo(coinIcon.bottom, margin = 10.dp) }
}
