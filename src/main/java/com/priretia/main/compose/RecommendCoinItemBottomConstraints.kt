/*
 * Pins an element to the parent's bottom-start corner, 15dp in from the start and 16dp above the
 * bottom.
 */
package com.priretia.main.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object RecommendCoinItemBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, 15.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, 16.dp)
    }
}
