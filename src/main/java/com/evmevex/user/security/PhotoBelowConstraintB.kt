/*
 * Places a constrained element 12 dp below the supplied photo reference.
 */
package com.evmevex.user.security

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class PhotoBelowConstraintB(
        private val photo: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(photo.bottom, 12.dp)
        // With start and end both tied to the parent, the element sits horizontally centered at
        // the default bias.
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
