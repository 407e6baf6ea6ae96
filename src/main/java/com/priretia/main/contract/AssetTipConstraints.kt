/*
 * Pins a composable to the parent's end edge and directly below the referenced assetTip element,
 * as a reusable constraint block for a ConstraintLayout.
 */
package com.priretia.main.contract

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AssetTipConstraints(private val assetTip: ConstrainedLayoutReference):(ConstrainScope)->Unit{
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(
                anchor = parent.end
            )
            top.linkTo(
                anchor = assetTip.bottom
            )
        }
    }

}
