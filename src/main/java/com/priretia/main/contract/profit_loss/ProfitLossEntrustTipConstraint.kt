/*
 * Places an element 1 dp below the profitEntrustTip reference, with its start edge lined up with
 * that reference, for use as a ConstraintLayout constrainAs block.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ProfitLossEntrustTipConstraint(
    private val profitEntrustTip: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(profitEntrustTip.bottom, margin = 1.dp)
            start.linkTo(profitEntrustTip.start)
        }
    }
}
