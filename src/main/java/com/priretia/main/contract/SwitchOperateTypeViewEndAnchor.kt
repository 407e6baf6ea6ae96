/*
 * Constraint block that pins only the end edge to the parent's end edge.
 */
package com.priretia.main.contract

import androidx.constraintlayout.compose.ConstrainScope

data object SwitchOperateTypeViewEndAnchor : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply { end.linkTo(parent.end) }
    }
}
