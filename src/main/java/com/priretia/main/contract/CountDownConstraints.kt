/*
 * Places a composable beside countDown and beneath assetTip, as a reusable constraint block for a
 * ConstraintLayout.
 */
package com.priretia.main.contract

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CountDownConstraints(private val countDown: ConstrainedLayoutReference,private val assetTip: ConstrainedLayoutReference):(ConstrainScope)->Unit{
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Linking end to countDown.start puts this element immediately before countDown.
            end.linkTo(
                anchor = countDown.start
            )
            top.linkTo(
                anchor = assetTip.bottom
            )
        }
    }

}
