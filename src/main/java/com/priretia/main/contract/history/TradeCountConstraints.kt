/*
 * Constraint block that pins an element to the parent's end edge and centers it vertically on the
 * trade count tip, so both share one row.
 */
package com.priretia.main.contract.history

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TradeCountConstraints(
    private val tradeCountTip: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(parent.end)
            top.linkTo(tradeCountTip.top)
            bottom.linkTo(tradeCountTip.bottom)
        }
    }
}
