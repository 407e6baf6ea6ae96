/*
 * Constraint block for a stacked row: the element sits 5dp under priceTip and shares countTip's
 * start edge, so both rows line up on the same leading edge.
 */
package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 顶部 跟随 priceTip 底部， 开始 位置 跟随 countTip
 */
class CountTipBelowPriceConstraint(
    private val priceTip: ConstrainedLayoutReference,
    private val countTip: ConstrainedLayoutReference,
) : ((ConstrainScope) -> Unit) {
    /**
     * Only top and start are linked, so the element's height and horizontal extent follow its own
     * content.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            anchor = priceTip.bottom,
            margin = 5.dp
        )
        constrainAs.start.linkTo(anchor = countTip.start)
    }
}
