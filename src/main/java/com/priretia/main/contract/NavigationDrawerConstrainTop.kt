/*
 * Constraint block that pins a composable's top edge to its parent's top edge, with no margin.
 */
package com.priretia.main.contract

import androidx.constraintlayout.compose.ConstrainScope

internal object NavigationDrawerConstrainTop : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top)
    }
}
