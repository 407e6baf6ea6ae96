/*
 * Constraint block that places a header item 15dp in from the parent's end edge.
 */
package com.priretia.main.markets

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

//MarketSortScream: end 15dp from parent, vertically centered
internal object MarketSortScreamChange24hAnchor : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 15.dp)
        // Linking both top and bottom to the parent centres the item vertically.
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
