/*
 * Function object that positions a label relative to one layout reference.
 */
package com.priretia.main.contract.setting

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Centers the label horizontally under [rightDraw]. */
internal class OperateSelectLabelConstraints(
    private val rightDraw: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        // Linking both start and end to rightDraw's edges produces the centring.
        scope.start.linkTo(rightDraw.start)
        scope.end.linkTo(rightDraw.end)
        // The vertical gap below rightDraw is 9dp.
        scope.top.linkTo(rightDraw.bottom, margin = 9.dp)
    }
}
