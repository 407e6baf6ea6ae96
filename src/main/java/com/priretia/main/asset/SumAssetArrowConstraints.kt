/*
 * Places an element so that it ends 15dp before the arrow and sits below btcAmount.
 */
package com.priretia.main.asset

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SumAssetArrowConstraints(
    private val arrow: ConstrainedLayoutReference,
    private val btcAmount: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(arrow.start, margin = 15.dp)
        scope.top.linkTo(btcAmount.bottom, margin = 4.dp)
        // Because both top and bottom are linked, the element is centred between btcAmount's
        // bottom (plus 4dp) and the parent's bottom.
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
