/*
 * Anchors a composable to its parent's start with no margin and centres it vertically between the
 * parent's top and bottom.
 */
package com.priretia.main.markets

import androidx.constraintlayout.compose.ConstrainScope

internal object PlateSortScreamPlateConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
