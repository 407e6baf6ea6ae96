/*
 * Constraint block for the sort dialog that places an item 15dp in from the parent's start edge.
 */
package com.priretia.main.markets

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

//NewMarketSortDialogScream: start 15dp from parent, vertically centered
internal object NewMarketSortDialogStartAnchor1 : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 15.dp)
        // Linking both top and bottom to the parent centres the item vertically.
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }

}
