/*
 * Centers a ConstraintLayout child vertically on the priceTip reference by linking its top and
 * bottom to that reference's edges, and pins its end to the parent's end.
 */
package com.priretia.main.contract.history

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PriceTipSpanConstraint (private val priceTip:ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs){
            top.linkTo(priceTip.top)
            bottom.linkTo(priceTip.bottom)
            end.linkTo(parent.end)
        }
    }
}
