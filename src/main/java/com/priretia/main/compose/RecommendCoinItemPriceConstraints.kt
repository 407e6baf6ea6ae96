/*
 * Places an element 3dp after the given price reference and links its top and bottom to that
 * reference's, so with no margins it sits vertically centred against the price.
 */
package com.priretia.main.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class RecommendCoinItemPriceConstraints(private val price: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(price.end, 3.dp)
        constrainAs.bottom.linkTo(price.bottom)
        constrainAs.top.linkTo(price.top)
    }
}
