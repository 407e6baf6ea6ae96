/*
 * Centers a ConstraintLayout child vertically on the priceTip row by linking its top and bottom to
 * priceTip, and ends it at price's start edge so it sits directly before price.
 */
package com.priretia.main.contract.history

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PriceConstraint (private val priceTip:ConstrainedLayoutReference,private val price:ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs){
            top.linkTo(priceTip.top)
            bottom.linkTo(priceTip.bottom)
            end.linkTo(price.start)
        }
    }
}
