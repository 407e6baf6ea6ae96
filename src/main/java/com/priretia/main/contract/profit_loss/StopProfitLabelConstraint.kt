/*
 * Pins an item 10 dp below the parent's top and 154 dp in from the parent's start, forming the
 * middle label column.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object StopProfitLabelConstraint : (ConstrainScope) -> Unit{
    override fun invoke(obj: ConstrainScope) {
        with(obj){
            top.linkTo(parent.top, margin = 10.dp)
            start.linkTo(parent.start, margin = 154.dp)
        }
    }
}
