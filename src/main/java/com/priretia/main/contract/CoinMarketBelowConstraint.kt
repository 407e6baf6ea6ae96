/*
 * Constraint block that places an element 4.5dp below the coinMarket reference and pins its start
 * edge to the parent's start, for use with constrainAs.
 */
package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CoinMarketBelowConstraint(private val coinMarket: ConstrainedLayoutReference) : ((ConstrainScope) -> Unit) {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(coinMarket.bottom, margin = 4.5.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
