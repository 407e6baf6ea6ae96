/*
 * Constraint block that pins only the start edge to the parent's start edge.
 */
package com.priretia.main.contract

import androidx.constraintlayout.compose.ConstrainScope

data object SwitchOperateTypeViewStartAnchor : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply { start.linkTo(parent.start) }
    }
}
