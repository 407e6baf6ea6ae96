/*
 * A constraint block that places an item 1 dp below securityDepositTip and aligns its start with
 * that tip's start instead of the parent's, so the item follows the tip horizontally.
 */
package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CurrentPositionItemScreamConstrainTopBelowSecurityDepositTip(
    private val securityDepositTip: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(securityDepositTip.bottom, margin = 1.dp)
        scope.start.linkTo(securityDepositTip.start)
    }
}
