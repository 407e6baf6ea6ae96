/*
 * Pins a title element 15dp from the parent's start and 10dp from the parent's top, adding no end
 * or bottom link.
 */
package com.priretia.main.contract.unit_switch

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object LevelUsdtTitleConstraint : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start, 15.dp)
        constrainScope.top.linkTo(constrainScope.parent.top, 10.dp)
    }

}
