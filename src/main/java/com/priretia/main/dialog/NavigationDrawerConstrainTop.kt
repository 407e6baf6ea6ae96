/*
 * Pins a constrained layout's top edge to its parent's top in ConstraintLayout.
 */
package com.priretia.main.dialog

import androidx.constraintlayout.compose.ConstrainScope

object NavigationDrawerConstrainTop : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val top = scope.top
        val parent = scope.parent
        top.linkTo(parent.top)
    }
}
