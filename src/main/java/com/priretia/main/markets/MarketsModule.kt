package com.priretia.main.markets

/**
 * Zero maps to None, and so does NaN, since both comparisons fail.
 */
fun formatRangeChangeType(rangeAbility: Double): RangeChangeType {
    return when {
        rangeAbility > 0.0 -> RangeChangeType.Up
        rangeAbility < 0.0 -> RangeChangeType.Down
        else -> RangeChangeType.None
    }
}
