/*
 * Constraint block that places a composable at the parent's start edge, 20 dp below the bottom of
 * the referenced contract element.
 */
package com.priretia.main.contract.close_position

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ClosePositionScreamStartBelowContract(
    private val contract: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        // The end edge is left unlinked, so the content extends from the start.
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(contract.bottom, margin = 20.dp)
    }
}
