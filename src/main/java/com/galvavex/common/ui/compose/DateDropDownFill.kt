/*
 * Constraint block centring a composable vertically in its parent and aligning it with the start
 * edge.
 */
package com.galvavex.common.ui.compose

import androidx.constraintlayout.compose.ConstrainScope

private val DateDropDownFill: (ConstrainScope) -> Unit = {
    it.apply {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
    }
}
