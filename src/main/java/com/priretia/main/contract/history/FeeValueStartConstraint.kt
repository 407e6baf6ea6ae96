/*
 * Constraint block that places a child at the parent's start edge, 14dp below the bottom of
 * feeTip, so it stacks directly under that label.
 */
package com.priretia.main.contract.history

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class FeeValueStartConstraint(
    private val feeTip: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        start.linkTo(parent.start)
        top.linkTo(feeTip.bottom, 14.dp)
    }
}
