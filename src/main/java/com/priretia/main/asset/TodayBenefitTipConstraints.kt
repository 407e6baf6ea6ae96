/*
 * Places an element 10dp after todayBenefitTip and centres it vertically on the tip by linking
 * both its top and bottom to the tip's edges.
 */
package com.priretia.main.asset

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TodayBenefitTipConstraints(
    private val todayBenefitTip: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(todayBenefitTip.top)
        scope.bottom.linkTo(todayBenefitTip.bottom)
        scope.start.linkTo(todayBenefitTip.end, margin = 10.dp)
    }
}
