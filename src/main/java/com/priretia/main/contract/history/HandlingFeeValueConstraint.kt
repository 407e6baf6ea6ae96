/*
 * Constraint block that places a child at the parent's start edge, 14dp below the bottom of
 * countTip, so it starts the next row under that label.
 */
package com.priretia.main.contract.history

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class HandlingFeeValueConstraint(
    private val countTip: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        start.linkTo(parent.start)
        top.linkTo(countTip.bottom, 14.dp)
    }
}
