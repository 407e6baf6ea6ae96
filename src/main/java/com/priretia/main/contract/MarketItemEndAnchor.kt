/*
 * Constraint block that centers a reference vertically in its parent and pins its end to the
 * parent's end, with a margin chosen by isRightOperate.
 */
package com.priretia.main.contract

import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private class MarketItemEndAnchor(
    private val isRightOperate: State<Boolean>,
) : (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        // State is read when constraints are evaluated: true gives 0dp, false gives 15dp, the
        // opposite of MarketItemStartAnchor.
        end.linkTo(parent.end, margin = if (isRightOperate.value) 0.dp else 15.dp)
    }
}
