/*
 * Places the price block 15dp from the parent's end when the operate panel is on the right, and
 * 15dp from the parent's start otherwise. In both cases it is pinned to the parent's top.
 */
package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class OperateScreamPriceConstraint(private val fragment: ContractFragment) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // leftRightType is compared with an enum ordinal, so it must hold an ordinal value.
        if (fragment.viewModel.leftRightType == LeftRightOperateType.RightOperate.ordinal) {
            constrainAs.end.linkTo(
                constrainAs.parent.end,
                15.dp
            )
        } else {
            constrainAs.start.linkTo(
                constrainAs.parent.start,
                15.dp
            )
        }
        constrainAs.top.linkTo(constrainAs.parent.top, 0.dp)
    }
}
