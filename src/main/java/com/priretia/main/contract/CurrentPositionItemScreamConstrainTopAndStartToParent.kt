/*
 * A constraint block that pins an item to the parent's top-start corner, 12.5 dp below the top and
 * with no start margin.
 */
package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object CurrentPositionItemScreamConstrainTopAndStartToParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = 12.5.dp)
        scope.start.linkTo(scope.parent.start)
    }
}
