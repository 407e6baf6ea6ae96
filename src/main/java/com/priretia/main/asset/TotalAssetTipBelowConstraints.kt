/*
 * Places an element right under totalAssetTip with no gap, indented 15dp from the parent's start
 * rather than from the tip's start.
 */
package com.priretia.main.asset

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TotalAssetTipBelowConstraints(
    private val totalAssetTip: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(totalAssetTip.bottom)
        scope.start.linkTo(scope.parent.start, margin = 15.dp)
    }
}
