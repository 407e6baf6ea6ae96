/*
 * Stateless singleton constraint that pins an item 10 dp below the parent's top and flush with the
 * parent's start edge.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ProfitLabelConstraint : (ConstrainScope) -> Unit{
    override fun invoke(obj: ConstrainScope) {
        with(obj){
            top.linkTo(parent.top, margin = 10.dp)
            start.linkTo(parent.start)
        }
    }
}
