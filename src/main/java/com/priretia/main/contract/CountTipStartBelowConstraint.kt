/*
 * Constraint block that works the same way as CountTipBelowPriceConstraint, except that the
 * vertical anchor is countTip itself rather than priceTip.
 */
package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 顶部 跟随 countTip 的底部， 开始 位置 跟随 countTip
 */
class CountTipStartBelowConstraint(
    private val countTip: ConstrainedLayoutReference
) : ((ConstrainScope) -> Unit) {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(anchor = countTip.bottom, margin = 5.dp)
        constrainAs.start.linkTo(anchor = countTip.start)
    }
}
