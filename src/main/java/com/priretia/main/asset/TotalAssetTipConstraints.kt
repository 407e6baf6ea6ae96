/*
 * Places an element 8dp after totalAssetTip's end and centres it vertically on the tip by linking
 * both its top and bottom to the tip's edges.
 */
package com.priretia.main.asset

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TotalAssetTipConstraints(
    private val totalAssetTip: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(totalAssetTip.end, margin = 8.dp)
        scope.top.linkTo(totalAssetTip.top)
        scope.bottom.linkTo(totalAssetTip.bottom)
    }
}
