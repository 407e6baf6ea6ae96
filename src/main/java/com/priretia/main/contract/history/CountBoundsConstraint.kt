/*
 * Centers a composable vertically on the count reference by linking top and bottom to it, with its
 * end touching count's start edge.
 */
package com.priretia.main.contract.history

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CountBoundsConstraint(private val count: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(count.top)
        constrainAs.bottom.linkTo(count.bottom)
        constrainAs.end.linkTo(count.start)
    }
}
