/*
 * Constraint block that pins a child to the parent's end and links its top and bottom to feeTip,
 * centring it vertically on that label's row.
 */
package com.priretia.main.contract.history

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class HandlingFeeTipEndConstraint(
    private val feeTip: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        end.linkTo(parent.end)
        top.linkTo(feeTip.top)
        bottom.linkTo(feeTip.bottom)
    }
}
