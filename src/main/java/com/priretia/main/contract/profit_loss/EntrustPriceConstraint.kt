/*
 * Places an item 1 dp below the given reference and aligns the two start edges, so a value sits
 * left-aligned directly under its label.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EntrustPriceConstraint(private val lossEntrustTip : ConstrainedLayoutReference) : (ConstrainScope) -> Unit{
    override fun invoke(obj: ConstrainScope) {
        with(obj){
            top.linkTo(lossEntrustTip.bottom, margin = 1.dp)
            start.linkTo(lossEntrustTip.start)
        }
    }
}
