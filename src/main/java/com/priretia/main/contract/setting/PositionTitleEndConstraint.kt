/*
 * Constraint block for the position mode arrow. It centres the arrow on the title's vertical span
 * and pins its end to the parent's end. The instance is remembered while title stays unchanged.
 */
package com.priretia.main.contract.setting

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class PositionTitleEndConstraint(var title: ConstrainedLayoutReference) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(title.top)
        constrainAs.bottom.linkTo(title.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
