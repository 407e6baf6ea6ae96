/*
 * Constraint block that links a composable's top edge to the top of its parent.
 */
package com.priretia.main.contract

import androidx.constraintlayout.compose.ConstrainScope

internal object TopToParentConstraint : (ConstrainScope) -> Unit {

    override fun invoke(crf: ConstrainScope) {
        crf.top.linkTo(crf.parent.top)
    }
}
