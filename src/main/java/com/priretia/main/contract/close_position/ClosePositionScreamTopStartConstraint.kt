/*
 * Constraint block that anchors a composable to the parent's top-start corner with no margins.
 */
package com.priretia.main.contract.close_position

import androidx.constraintlayout.compose.ConstrainScope

class ClosePositionScreamTopStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
