/*
 * Constraint block placing a composable 15dp below the header reference and 17dp in from the
 * parent's start edge.
 */
package com.priretia.main.active

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

//头部下方约束
internal class HeaderConstraints(private val header: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(header.bottom, margin = 15.dp)
        start.linkTo(parent.start, margin = 17.dp)
    }
}
