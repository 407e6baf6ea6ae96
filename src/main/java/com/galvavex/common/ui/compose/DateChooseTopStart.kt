/*
 * Constraint block pinning a composable to its parent's top and start edges.
 */
package com.galvavex.common.ui.compose

import androidx.constraintlayout.compose.ConstrainScope

private val DateChooseTopStart: (ConstrainScope) -> Unit = {
    it.apply {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
    }
}
