/*
 * Turns a signed range value into a change direction, and builds the funding-rate view model for a
 * view model provider.
 */
package com.priretia.main.markets

fun formatRangeChangeType(rangeAbility: Double): RangeChangeType {
    return when {
        rangeAbility > 0.0 -> RangeChangeType.Up
        // Zero, negative zero and NaN fail both comparisons and fall through to None; for example,
        // -0.5 gives Down.
        rangeAbility < 0.0 -> RangeChangeType.Down
        else -> RangeChangeType.None
    }
}

object MarketsModule {
    /** Builds the funding-rate history's view model on a new market service. */
    class FundingRateFactory : androidx.lifecycle.ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == FundingRateViewModel::class.java) return FundingRateViewModel(MarketContractService()) as T
            throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }
}
