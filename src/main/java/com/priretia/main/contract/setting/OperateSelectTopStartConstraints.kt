/*
 * Singleton constraint lambda that offsets an element 20dp down from the parent's top and 37.5dp
 * in from its start edge.
 */
package com.priretia.main.contract.setting

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/** Pins the element to the parent's top-start corner. */
internal object OperateSelectTopStartConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor = scope.parent.top, margin = 20.dp)
        scope.start.linkTo(anchor = scope.parent.start, margin = 37.5.dp)
    }
}
