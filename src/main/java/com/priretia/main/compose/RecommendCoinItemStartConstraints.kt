/*
 * Pins an element to the parent's top-start corner, 15dp in from the start and 16.5dp below the
 * top.
 */
package com.priretia.main.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object RecommendCoinItemStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, 15.dp)
        constrainAs.top.linkTo(constrainAs.parent.top, 16.5f.dp)
    }
}
