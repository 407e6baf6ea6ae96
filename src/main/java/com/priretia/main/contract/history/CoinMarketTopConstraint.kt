/*
 * Places a composable 3 dp below the coinMarket reference and flush with the parent's start edge,
 * as the lambda handed to constrainAs.
 */
package com.priretia.main.contract.history

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CoinMarketTopConstraint(private val coinMarket: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(coinMarket.bottom, margin = 3.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 0.dp)
    }
}
