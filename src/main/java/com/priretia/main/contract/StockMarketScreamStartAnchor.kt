/*
 * Constraint block that centers a reference vertically in its parent and pins its start to the
 * parent's start with no margin.
 */
package com.priretia.main.contract

import androidx.constraintlayout.compose.ConstrainScope

private object StockMarketScreamStartAnchor : (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
    }
}
