/*
 * Places an element 2dp after the end of the given coin reference and aligns their bottom edges,
 * so it trails that element in one row.
 */
package com.priretia.main.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class RecommendCoinItemCoinConstraints(private val coin: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(coin.end, 2.dp)
        constrainAs.bottom.linkTo(coin.bottom)
    }
}
