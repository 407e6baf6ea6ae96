/*
 * Places an element right under totalAsset with no gap, 15dp in from the parent's start rather
 * than from the reference's start.
 */
package com.priretia.main.asset

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TotalAssetBelowConstraints(
    private val totalAsset: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(totalAsset.bottom)
        scope.start.linkTo(scope.parent.start, margin = 15.dp)
    }
}
