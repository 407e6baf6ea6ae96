/*
 * Places an item 1 dp below the given reference and aligns its end edge with that reference's end,
 * so a right-aligned value sits flush under its label.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AmountConstraint(private val amountTip : ConstrainedLayoutReference) : (ConstrainScope) -> Unit{
    override fun invoke(obj: ConstrainScope) {
        with(obj){
            top.linkTo(amountTip.bottom, margin = 1.dp)
            end.linkTo(amountTip.end)
        }
    }
}
