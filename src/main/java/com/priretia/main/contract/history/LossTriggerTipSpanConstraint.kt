/*
 * Centers a ConstraintLayout child vertically on the lossTriggerTip reference by linking both its
 * top and bottom to that reference's edges, and pins its end to the parent's end.
 */
package com.priretia.main.contract.history

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LossTriggerTipSpanConstraint (private val lossTriggerTip:ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs){
            top.linkTo(lossTriggerTip.top)
            bottom.linkTo(lossTriggerTip.bottom)
            end.linkTo(parent.end)
        }
    }
}
