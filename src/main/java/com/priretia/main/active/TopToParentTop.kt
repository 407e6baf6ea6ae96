/*
 * Pins a composable's top to its parent's top, with no margin.
 */
package com.priretia.main.active

import androidx.constraintlayout.compose.ConstrainScope

/** 顶部与父组件的顶部对齐 */
internal class TopToParentTop : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
    }
}
