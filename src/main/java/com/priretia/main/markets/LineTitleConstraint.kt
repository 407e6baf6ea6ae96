/*
 * ConstraintLayout rule placing an element directly above the line reference, horizontally aligned
 * with the tab title.
 */
package com.priretia.main.markets

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LineTitleConstraint(
    private val line: ConstrainedLayoutReference,
    private val tabTitle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(line.top)
        // Linking both edges to the title centres the element over it.
        constrainScope.start.linkTo(tabTitle.start)
        constrainScope.end.linkTo(tabTitle.end)
    }
}
