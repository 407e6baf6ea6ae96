/*
 * Constraint block that sets only a top link, 13.5dp below the trade average price tip, and gives
 * the element no horizontal constraint at all.
 */
package com.priretia.main.contract.history

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TradeAvePriceBelowConstraints(
    private val tradeAvePriceTip: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(tradeAvePriceTip.bottom, margin = 13.5.dp)
        }
    }
}
