/*
 * Places a ConstraintLayout child 5.dp below the bottom edge of the profitTrigger reference, with
 * its start edge linked to the parent's start.
 */
package com.priretia.main.contract.history

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowProfitTriggerConstraint(private val profitTrigger:ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs){
            top.linkTo(profitTrigger.bottom,5.dp)
            start.linkTo(parent.start)
        }
    }
}
