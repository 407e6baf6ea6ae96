/*
 * Constraint block that pins a composable to the parent's end edge and lines it up vertically with
 * the referenced open-price tip.
 */
package com.priretia.main.contract.close_position

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ClosePositionScreamEndMatchOpenPriceTip(private val openPriceTip: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        // Linking both top and bottom centres it on the tip's height.
        scope.top.linkTo(openPriceTip.top)
        scope.bottom.linkTo(openPriceTip.bottom)
    }
}
