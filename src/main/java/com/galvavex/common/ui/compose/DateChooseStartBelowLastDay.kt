/*
 * Constraint block placing a composable 9 dp below lastDay's bottom and against the parent's start
 * edge, so it begins a new line under lastDay.
 */
package com.galvavex.common.ui.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class DateChooseStartBelowLastDay(val lastDay: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override operator fun invoke(it: ConstrainScope) {
        it.apply {
            top.linkTo(lastDay.bottom, 9.dp)
            start.linkTo(parent.start)
        }
    }
}
