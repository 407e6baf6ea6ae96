/*
 * Constraint block holding a composable 10 dp in from the parent's end, vertically centred because
 * both its top and bottom link to the parent.
 */
package com.galvavex.common.ui.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private val DateDropDownEndAnchor:(ConstrainScope) -> Unit={
    it.apply {
        end.linkTo(
            parent.end, margin = 10.dp
        )
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
}
