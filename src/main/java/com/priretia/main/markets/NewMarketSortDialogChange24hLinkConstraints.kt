/*
 * Constraint block for a ConstraintLayout child: its end meets the start of the given change24h
 * reference with no margin, and linking top and bottom to the parent centres it vertically.
 */
package com.priretia.main.markets

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class NewMarketSortDialogChange24hLinkConstraints(private val change24h: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            end.linkTo(change24h.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
