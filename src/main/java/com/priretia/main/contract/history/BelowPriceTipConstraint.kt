/*
 * Places a ConstraintLayout child 5.dp below the bottom edge of the priceTip reference and aligns
 * its start with the parent's start edge.
 */
package com.priretia.main.contract.history

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowPriceTipConstraint(private val priceTip:ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs){
            top.linkTo(priceTip.bottom,5.dp)
            start.linkTo(parent.start)
        }
    }
}
