package com.priretia.main.contract.setting

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Places the title at the parent's top start corner.
 */
private object PositionTitleConstraint : Function1<ConstrainScope, Unit> {
    /**
     * The 15.dp start inset matches PositionContentConstraint, so the title and content share one
     * left edge.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, 15.dp)
        constrainAs.top.linkTo(constrainAs.parent.top, 10.dp)
    }
}
