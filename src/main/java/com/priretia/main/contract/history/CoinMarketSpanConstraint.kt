/*
 * Centers a ConstraintLayout child vertically on the coinMarket reference by linking its top and
 * bottom to that reference's edges, and pins its end to the parent's end.
 */
package com.priretia.main.contract.history

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CoinMarketSpanConstraint(private val coinMarket:ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs){
            top.linkTo(coinMarket.top)
            bottom.linkTo(coinMarket.bottom)
            end.linkTo(parent.end)
        }
    }
}
