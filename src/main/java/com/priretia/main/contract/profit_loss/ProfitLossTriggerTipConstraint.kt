/*
 * Places an element 1 dp below the profitTriggerTip reference, with its start edge lined up with
 * that reference, for use as a ConstraintLayout constrainAs block.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ProfitLossTriggerTipConstraint(
    private val profitTriggerTip: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(profitTriggerTip.bottom, margin = 1.dp)
            start.linkTo(profitTriggerTip.start)
        }
    }
}
