/*
 * Stateless constraint block that pins a child's bottom edge to the parent's bottom.
 */
package com.priretia.main.contract.history

import androidx.constraintlayout.compose.ConstrainScope

object BottomAlignConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        bottom.linkTo(parent.bottom)
    }
}
