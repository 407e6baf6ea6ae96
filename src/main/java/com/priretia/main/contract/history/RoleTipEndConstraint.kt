/*
 * Constraint block that pins a child to the parent's end and links its top and bottom to roleTip,
 * centring it vertically on that row.
 */
package com.priretia.main.contract.history

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RoleTipEndConstraint(
    private val roleTip: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        end.linkTo(parent.end)
        top.linkTo(roleTip.top)
        bottom.linkTo(roleTip.bottom)
    }
}
