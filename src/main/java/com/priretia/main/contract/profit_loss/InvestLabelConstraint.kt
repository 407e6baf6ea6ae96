/*
 * Stateless singleton constraint that pins an item 10 dp below the parent's top and flush with the
 * parent's end edge.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object InvestLabelConstraint : (ConstrainScope) -> Unit{
    override fun invoke(obj: ConstrainScope) {
        with(obj){
            top.linkTo(parent.top, margin = 10.dp)
            end.linkTo(parent.end)
        }
    }
}
