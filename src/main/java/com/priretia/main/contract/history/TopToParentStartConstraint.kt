/*
 * Anchors a ConstraintLayout child to the parent's top-start corner, offset 6.5.dp down from the
 * parent's top edge.
 */
package com.priretia.main.contract.history

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class TopToParentStartConstraint: (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs){
            top.linkTo(parent.top,6.5.dp)
            start.linkTo(parent.start)
        }
    }
}
