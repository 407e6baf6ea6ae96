/*
 * Constraint block for the header arrow, pinning it to the parent's end and centring it vertically
 * by linking both top and bottom.
 */
package com.priretia.main.markets

import androidx.constraintlayout.compose.ConstrainScope

object HeaderArrowConstraints : ((ConstrainScope) -> Unit) {
    override fun invoke(ref: ConstrainScope) {
        with(ref) {

            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }

    }
}
