/*
 * Anchors a composable to the parent's top-end corner; being a stateless object, one instance
 * serves every caller.
 */
package com.priretia.main.contract

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainEndTop:(ConstrainScope)->Unit{
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(
                anchor = parent.end
            )
            top.linkTo(
                anchor = parent.top
            )
        }
    }

}
