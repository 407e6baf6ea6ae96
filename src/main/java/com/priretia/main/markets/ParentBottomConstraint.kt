/*
 * Shared ConstraintLayout rule that pins an element's bottom edge to its parent's bottom.
 */
package com.priretia.main.markets

import androidx.constraintlayout.compose.ConstrainScope

object ParentBottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
