/*
 * Constraint block that places an element directly after the tip reference, with no margin, and
 * centres it vertically within the parent.
 */
package com.priretia.main.contract

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TipConstraintBlock(private val tip: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(tip.end)
        }
    }
}
