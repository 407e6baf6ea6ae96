/*
 * Constraint block that pins an element to the parent's end and links both its top and bottom to
 * coinMarket's, so it is vertically centred on that row.
 */
package com.priretia.main.contract

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CoinMarketEndConstraint(private val coinMarket: ConstrainedLayoutReference) : ((ConstrainScope) -> Unit) {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(anchor = coinMarket.bottom)
        constrainAs.top.linkTo(anchor = coinMarket.top)
    }
}
