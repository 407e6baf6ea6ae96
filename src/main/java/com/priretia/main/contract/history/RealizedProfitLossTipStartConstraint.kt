/*
 * Constraint lambda that pins an element to the parent's start edge and places it 14dp below
 * realizedProfitLossTip.
 */
package com.priretia.main.contract.history

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RealizedProfitLossTipStartConstraint(
    private val realizedProfitLossTip: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            start.linkTo(parent.start)
            // The top edge sits 14dp under realizedProfitLossTip's bottom edge, so this row stacks
            // below it.
            top.linkTo(realizedProfitLossTip.bottom, 14.dp)
        }
    }
}
