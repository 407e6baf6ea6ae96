/*
 * Constraint block that places an item on the title's vertical span, so it is centred on the
 * title, and ends it 10 dp before the arrow's start edge.
 */
package com.priretia.main.contract.setting

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class ArrowTitleConstraint(var title: ConstrainedLayoutReference, var arrow: ConstrainedLayoutReference): Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(title.top)
        constrainAs.bottom.linkTo(title.bottom)
        constrainAs.end.linkTo(arrow.start, 10.dp)
    }
}
