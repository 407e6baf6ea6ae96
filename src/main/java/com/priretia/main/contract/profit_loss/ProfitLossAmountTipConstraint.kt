/*
 * Places an element 1 dp below the amountTip reference, with its end edge lined up with that
 * reference, for use as a ConstraintLayout constrainAs block.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ProfitLossAmountTipConstraint(
    private val amountTip: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(amountTip.bottom, margin = 1.dp)
            end.linkTo(amountTip.end)
        }
    }
}
