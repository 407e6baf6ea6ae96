/*
 * Constraint block that places a child at the parent's start edge, 14dp below the bottom of
 * dateTip, so it stacks under that label in the same column.
 */
package com.priretia.main.contract.history

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DateValueStartConstraint(
    private val dateTip: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        start.linkTo(parent.start)
        top.linkTo(dateTip.bottom, 14.dp)
    }
}
