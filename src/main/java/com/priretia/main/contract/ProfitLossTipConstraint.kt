/*
 * Constraint block that pins an element to the parent's end and centres it vertically on
 * profitLossTip. The 1dp bottom margin offsets the centring slightly upward, as in the other
 * end-aligned constraints.
 */
package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ProfitLossTipConstraint(
    private val profitLossTip: ConstrainedLayoutReference
) : ((ConstrainScope) -> Unit) {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(anchor = profitLossTip.top)
        constrainAs.bottom.linkTo(anchor = profitLossTip.bottom, margin = 1.dp)
        constrainAs.end.linkTo(anchor = constrainAs.parent.end)
    }
}
