/*
 * Constraint lambda that pins an element to the parent's end edge and aligns it with the
 * updateTimeTip reference.
 */
package com.priretia.main.contract.history

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class UpdateTimeTipEndConstraint(
    private val updateTimeTip: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            end.linkTo(parent.end)
            // Linking top and bottom to updateTimeTip's edges centers the element vertically on
            // that row.
            top.linkTo(updateTimeTip.top)
            bottom.linkTo(updateTimeTip.bottom)
        }
    }
}
