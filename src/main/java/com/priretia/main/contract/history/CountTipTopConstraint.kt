/*
 * Places a composable 5 dp below the countTip reference and flush with the parent's start edge, as
 * the lambda handed to constrainAs.
 */
package com.priretia.main.contract.history

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CountTipTopConstraint(private val countTip: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(countTip.bottom, margin = 5.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 0.dp)
    }
}
