/*
 * Constraint block that pins an item to its parent's end edge and centers it vertically by linking
 * both top and bottom to the parent.
 */
package com.galvavex.common.ui.compose

import androidx.constraintlayout.compose.ConstrainScope

object SimpleScrollTabEndLink: (ConstrainScope) -> Unit {
    override fun invoke(constrainedItem: ConstrainScope) {
        constrainedItem.end.linkTo(constrainedItem.parent.end)
        constrainedItem.top.linkTo(constrainedItem.parent.top)
        constrainedItem.bottom.linkTo(constrainedItem.parent.bottom)
    }
}
