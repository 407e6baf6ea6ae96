/*
 * Pins the side block with no margin to the parent's start when the operate panel is on the right,
 * and to the parent's end otherwise. It is always pinned to the parent's top, which places it
 * opposite the block positioned by OperateScreamPriceConstraint.
 */
package com.priretia.main.contract

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class OperateScreamSideConstraint(private val fragment: ContractFragment) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        if (fragment.viewModel.leftRightType == LeftRightOperateType.RightOperate.ordinal) {
            constrainAs.start.linkTo(constrainAs.parent.start, 0.dp)
        } else {
            constrainAs.end.linkTo(constrainAs.parent.end, 0.dp)
        }
        constrainAs.top.linkTo(constrainAs.parent.top, 0.dp)
    }
}
