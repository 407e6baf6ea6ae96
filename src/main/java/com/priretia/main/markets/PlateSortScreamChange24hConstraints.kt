/*
 * Places the plate sort header's change button at the parent's end with no margin, centered
 * vertically between top and bottom.
 */
package com.priretia.main.markets

import androidx.constraintlayout.compose.ConstrainScope

internal object PlateSortScreamChange24hConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // Pinned to the parent's end and centered vertically.
            end.linkTo(parent.end)
        }
    }
}
