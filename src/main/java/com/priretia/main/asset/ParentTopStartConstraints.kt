/*
 * Pins an element to its parent's top-start corner, 11.5dp down and 15dp in, through one shared
 * stateless constraint block.
 */
package com.priretia.main.asset

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ParentTopStartConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = 11.5.dp)
        scope.start.linkTo(scope.parent.start, margin = 15.dp)
    }
}
