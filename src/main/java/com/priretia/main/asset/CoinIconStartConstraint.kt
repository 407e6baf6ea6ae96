/*
 * Constraint block that places an element 15dp from the parent's start and 10dp below the given
 * reference's bottom, mirroring CoinIconEndConstraint.
 */
package com.priretia.main.asset

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CoinIconStartConstraint(private val coinIcon: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) { constrainAs.start.linkTo(constrainAs.parent.start, margin = 15.dp); constrainAs.top.linkTo(coinIcon.bottom, margin = 10.dp) }
}
