/*
 * Singleton constraint block that pins an element 15 dp below the parent's top and flush with the
 * parent's start edge.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ProfitLossPositionTopStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(parent.top, margin = 15.dp)
            start.linkTo(parent.start)
        }
    }
}
