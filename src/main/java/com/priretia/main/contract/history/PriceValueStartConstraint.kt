/*
 * Constraint block that places a child at the parent's start edge, 14dp below the bottom of
 * priceTip, so it stacks under that label.
 */
package com.priretia.main.contract.history

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class PriceValueStartConstraint(
    private val priceTip: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        start.linkTo(parent.start)
        top.linkTo(priceTip.bottom, 14.dp)
    }
}
