/*
 * Constraint lambda that pins an element to the parent's end edge and aligns it with the typeTip
 * reference.
 */
package com.priretia.main.contract.history

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TypeTipEndConstraint(
    private val typeTip: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            end.linkTo(parent.end)
            // Linking top and bottom to typeTip's edges centers the element vertically on that
            // row.
            top.linkTo(typeTip.top)
            bottom.linkTo(typeTip.bottom)
        }
    }
}
