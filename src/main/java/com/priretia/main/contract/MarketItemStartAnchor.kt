/*
 * Constraint block that centers a reference vertically in its parent and pins its start to the
 * parent's start, with a margin chosen by isRightOperate.
 */
package com.priretia.main.contract

import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private class MarketItemStartAnchor(
    private val isRightOperate: State<Boolean>,
) : (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        // Mirror of MarketItemEndAnchor: true gives a 15dp start margin, false gives 0dp.
        start.linkTo(parent.start, margin = if (isRightOperate.value) 15.dp else 0.dp)
    }
}
