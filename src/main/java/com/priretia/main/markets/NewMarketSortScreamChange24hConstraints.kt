package com.priretia.main.markets

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object NewMarketSortScreamChange24hConstraints : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        // End sits 15dp inside the parent; top plus bottom links center it vertically.
        it.end.linkTo(it.parent.end, margin = 15.dp)
        it.top.linkTo(it.parent.top)
        it.bottom.linkTo(it.parent.bottom)
    }
}
