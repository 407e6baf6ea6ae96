/*
 * Links only a composable's top edge to the parent's top, leaving horizontal placement
 * unconstrained.
 */
package com.priretia.main.contract

import androidx.constraintlayout.compose.ConstrainScope

internal object TopConstraints:(ConstrainScope)->Unit{
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(
                anchor = parent.top
            )
        }
    }

}
