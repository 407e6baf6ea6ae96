/*
 * Constraint block that aligns an element to the parent's end and centres it vertically on
 * countTip, with a 1dp bottom margin nudging it slightly upward.
 */
package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CountTipEndConstraint(private val countTip: ConstrainedLayoutReference) : ((ConstrainScope) -> Unit) {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(anchor = countTip.top)
        constrainAs.bottom.linkTo(anchor = countTip.bottom, margin = 1.dp)
        constrainAs.end.linkTo(anchor = constrainAs.parent.end)
    }
}
