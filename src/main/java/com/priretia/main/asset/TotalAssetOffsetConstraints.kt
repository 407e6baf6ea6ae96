/*
 * Places an element 3dp below totalAsset and aligns its start with totalAsset's start, so the two
 * share a start edge.
 */
package com.priretia.main.asset

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TotalAssetOffsetConstraints(
    private val totalAsset: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(totalAsset.bottom, margin = 3.dp)
        scope.start.linkTo(totalAsset.start)
    }
}
