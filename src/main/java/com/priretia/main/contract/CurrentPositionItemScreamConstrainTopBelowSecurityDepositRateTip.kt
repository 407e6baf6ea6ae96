/*
 * A constraint block that places an item 1 dp below the bottom of securityDepositRateTip and pins
 * its end edge to the parent's end, at the trailing side.
 */
package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CurrentPositionItemScreamConstrainTopBelowSecurityDepositRateTip(
    private val securityDepositRateTip: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(securityDepositRateTip.bottom, margin = 1.dp)
        scope.end.linkTo(scope.parent.end)
    }
}
