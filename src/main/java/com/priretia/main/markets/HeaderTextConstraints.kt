/*
 * Constraint block for the header label, pinning it to the parent's start and centring it
 * vertically by linking both top and bottom.
 */
package com.priretia.main.markets

import androidx.constraintlayout.compose.ConstrainScope

object HeaderTextConstraints : ((ConstrainScope) -> Unit) {
    override fun invoke(ref: ConstrainScope) {
        with(ref) {

            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }

    }
}
