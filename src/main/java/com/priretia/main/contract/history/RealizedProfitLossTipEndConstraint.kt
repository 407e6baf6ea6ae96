/*
 * Constraint lambda that pins an element to the parent's end edge and aligns it with the
 * realizedProfitLossTip reference.
 */
package com.priretia.main.contract.history

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RealizedProfitLossTipEndConstraint(
    private val realizedProfitLossTip: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            end.linkTo(parent.end)
            // Linking top and bottom to realizedProfitLossTip's edges centers the element
            // vertically on that row.
            top.linkTo(realizedProfitLossTip.top)
            bottom.linkTo(realizedProfitLossTip.bottom)
        }
    }
}
