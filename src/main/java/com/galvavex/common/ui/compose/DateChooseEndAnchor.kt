/*
 * Constraint block pinning a composable to its parent's top and end edges.
 */
package com.galvavex.common.ui.compose

import androidx.constraintlayout.compose.ConstrainScope

private val DateChooseEndAnchor: (ConstrainScope) -> Unit = {
    it.apply {
        top.linkTo(parent.top)
        end.linkTo(parent.end)
    }
}
