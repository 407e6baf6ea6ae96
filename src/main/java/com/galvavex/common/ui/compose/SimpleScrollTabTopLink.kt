/*
 * Constraint block that only links an item's top to its parent's top and leaves its horizontal
 * position unconstrained.
 */
package com.galvavex.common.ui.compose

import androidx.constraintlayout.compose.ConstrainScope

object SimpleScrollTabTopLink: (ConstrainScope) -> Unit {
    override fun invoke(constrainedItem: ConstrainScope) {
        constrainedItem.top.linkTo(constrainedItem.parent.top)
    }
}
