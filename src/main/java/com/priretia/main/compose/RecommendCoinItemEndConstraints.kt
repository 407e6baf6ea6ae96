/*
 * Pins an element to the parent's top-end corner, 15dp in from the end and 30dp below the top.
 */
package com.priretia.main.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object RecommendCoinItemEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end, 15.dp)
        constrainAs.top.linkTo(constrainAs.parent.top, 30.dp)
    }
}
