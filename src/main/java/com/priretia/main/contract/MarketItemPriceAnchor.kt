/*
 * Constraint block that places a reference right after the price reference, aligned to it
 * vertically and 4.5dp past its end.
 */
package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class MarketItemPriceAnchor(
    private val price: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) = with(scope) {
        // Linking both top and bottom to price centers this reference on price's height.
        top.linkTo(price.top)
        bottom.linkTo(price.bottom)
        start.linkTo(price.end, margin = 4.5.dp)
    }
}
