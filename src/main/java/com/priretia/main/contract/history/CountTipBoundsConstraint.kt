/*
 * Centers a composable vertically on the countTip reference through its top and bottom links, and
 * pins its end to the parent's end with no margin.
 */
package com.priretia.main.contract.history

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CountTipBoundsConstraint(private val countTip: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(countTip.top)
        constrainAs.bottom.linkTo(countTip.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 0.dp)
    }
}
