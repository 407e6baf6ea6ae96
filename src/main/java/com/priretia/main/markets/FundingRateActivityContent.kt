package com.priretia.main.markets

import androidx.compose.runtime.Composable

internal class FundingRateActivityContent(
    private val activity: FundingRateActivity,
) {
    @Composable
    operator fun invoke() {
        // The action argument is rebuilt on every call, including each recomposition.
        activity.FundingRateScream(activity.FundingRateScreamAction(activity))
    }
}
