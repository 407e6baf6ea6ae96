/*
 * Pins a composable to its parent's end with a 15 dp margin and centres it vertically by linking
 * its top and bottom to the parent.
 */
package com.priretia.main.markets

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object NewMarketSortScreamChange24hConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 15.dp)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
