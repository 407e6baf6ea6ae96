/*
 * Stateless constraint block for the position mode title. It pins the title to its parent's start
 * and links both top and bottom, which centres it vertically.
 */
package com.priretia.main.contract.setting

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

internal object PositionParentEdgesConstraint : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
