/*
 * Constraint block that centres an element vertically on countTip and puts its end against count's
 * start, so it sits just before count. The 1dp bottom margin shifts the centring slightly upward.
 */
package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CountEndConstraint(
    private val countTip: ConstrainedLayoutReference,
    private val count: ConstrainedLayoutReference
) : ((ConstrainScope) -> Unit) {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(anchor = countTip.top)
        constrainAs.bottom.linkTo(anchor = countTip.bottom, margin = 1.dp)
        constrainAs.end.linkTo(anchor = count.start)
    }
}
