/*
 * Constraint block keeping a composable on the parent's top edge and starting it 9 dp after
 * lastDay's end, so it sits beside lastDay.
 */
package com.galvavex.common.ui.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class DateChooseStartAfterLastDay(val lastDay: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override operator fun invoke(it: ConstrainScope) {
        it.apply {
            top.linkTo(parent.top)
            start.linkTo(lastDay.end, 9.dp)
        }
    }
}
