/*
 * Places an element 10dp below usdtAsset and 15dp in from the parent's start, whatever usdtAsset's
 * horizontal position is.
 */
package com.priretia.main.asset

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class UsdtAssetConstraints(
    private val usdtAsset: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(usdtAsset.bottom, margin = 10.dp)
        scope.start.linkTo(scope.parent.start, margin = 15.dp)
    }
}
