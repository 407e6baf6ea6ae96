/*
 * Constraint block that pins the end to the parent's end and centres it vertically by linking top
 * and bottom.
 */
package com.priretia.main.contract

import androidx.constraintlayout.compose.ConstrainScope

data object UsableBalanceEndTopBottom : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
