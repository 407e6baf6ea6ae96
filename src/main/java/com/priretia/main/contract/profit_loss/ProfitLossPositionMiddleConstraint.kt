/*
 * Singleton constraint block that places an element 15 dp below the parent's top and a fixed 154
 * dp from the parent's start edge.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ProfitLossPositionMiddleConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(parent.top, margin = 15.dp)
            start.linkTo(parent.start, margin = 154.dp)
        }
    }
}
