/*
 * Constraint block that pins the start to the parent's start and centres it vertically by linking
 * top and bottom.
 */
package com.priretia.main.contract

import androidx.constraintlayout.compose.ConstrainScope

data object UsableBalanceStartTopBottom : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
