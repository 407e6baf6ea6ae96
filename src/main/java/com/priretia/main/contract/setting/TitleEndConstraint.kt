/*
 * Constraint block that keeps an item on the title's vertical span, centring it beside the title,
 * and pins the item's end edge to the parent's end edge.
 */
package com.priretia.main.contract.setting

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class TitleEndConstraint(var title: ConstrainedLayoutReference): Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(title.top)
        constrainAs.bottom.linkTo(title.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
