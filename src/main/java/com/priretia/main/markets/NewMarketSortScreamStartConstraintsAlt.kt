/*
 * Constraint block that pins a child's start 15dp inside the parent's start and links top and
 * bottom to the parent so it is centred vertically.
 */
package com.priretia.main.markets

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object NewMarketSortScreamStartConstraintsAlt : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start, margin = 15.dp)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
