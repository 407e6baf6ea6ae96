/*
 * Centers a ConstraintLayout child vertically on the timeTip reference by linking its top and
 * bottom to that reference's edges, and pins its end to the parent's end.
 */
package com.priretia.main.contract.history

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TimeTipSpanConstraint (private val timeTip:ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs){
            top.linkTo(timeTip.top)
            bottom.linkTo(timeTip.bottom)
            end.linkTo(parent.end)
        }
    }
}
