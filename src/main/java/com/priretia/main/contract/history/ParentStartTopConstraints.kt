/*
 * Stateless singleton constraint that puts an element at the parent's start, 15.5dp below the
 * parent's top; a single instance serves every call.
 */
package com.priretia.main.contract.history

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ParentStartTopConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            top.linkTo(parent.top, margin = 15.5.dp)
        }
    }
}
