/*
 * Constraint block that pins an element to the parent's end edge and centers it vertically on the
 * bankruptcy price tip, so the two sit on the same row.
 */
package com.priretia.main.contract.history

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DealItemBankruptcyPriceTipConstraints(
    private val bankruptcyPriceTip: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(parent.end)
            top.linkTo(bankruptcyPriceTip.top)
            bottom.linkTo(bankruptcyPriceTip.bottom)
        }
    }
}
