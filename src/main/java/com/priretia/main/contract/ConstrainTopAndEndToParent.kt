/*
 * Constraint block that pins an element's top 12.5 dp below the parent's top and its end to the
 * parent's end.
 */
package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopAndEndToParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, 12.5.dp)
        scope.end.linkTo(scope.parent.end)
    }
}
