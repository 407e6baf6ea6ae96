/*
 * Stateless constraint block that pins an item to its parent's start, top and bottom. Because both
 * top and bottom are linked, the item is vertically centred in the parent.
 */
package com.priretia.main.contract.setting

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

internal object ParentEdgesConstraint : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
