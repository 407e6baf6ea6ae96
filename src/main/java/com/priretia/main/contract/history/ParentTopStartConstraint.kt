/*
 * Stateless constraint lambda shared as a singleton; it pins an element to the parent's start
 * edge, 15.5dp below the parent's top.
 */
package com.priretia.main.contract.history

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ParentTopStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            start.linkTo(parent.start)
            top.linkTo(parent.top, 15.5.dp)
        }
    }
}
