/*
 * Constraint block with the same three links as CountTipEndConstraint and ProfitLossTipConstraint,
 * differing only in the anchor. Here the element is centred on priceTip, and the 1dp bottom margin
 * lifts it slightly.
 */
package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 价格 - end 跟随父布局，顶部、底部 跟随 priceTip
 */
class EndAlignedPriceTipConstraint(
    private val priceTip: ConstrainedLayoutReference
) : ((ConstrainScope) -> Unit) {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(anchor = priceTip.top)
        constrainAs.bottom.linkTo(anchor = priceTip.bottom, margin = 1.dp)
        constrainAs.end.linkTo(anchor = constrainAs.parent.end)
    }
}
