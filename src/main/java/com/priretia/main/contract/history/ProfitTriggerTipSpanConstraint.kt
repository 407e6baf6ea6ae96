/*
 * Centers a ConstraintLayout child vertically on the profitTriggerTip reference by linking both
 * its top and bottom to that reference's edges, and pins its end to the parent's end.
 */
package com.priretia.main.contract.history

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ProfitTriggerTipSpanConstraint(private val profitTriggerTip:ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs){
            top.linkTo(profitTriggerTip.top)
            bottom.linkTo(profitTriggerTip.bottom)
            end.linkTo(parent.end)
        }
    }
}
