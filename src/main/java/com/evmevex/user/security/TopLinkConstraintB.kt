/*
 * Stateless singleton constraint block that puts an element 45 dp under the parent's top and
 * centers it between the parent's start and end.
 */
package com.evmevex.user.security

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object TopLinkConstraintB : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top, 45.dp)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
