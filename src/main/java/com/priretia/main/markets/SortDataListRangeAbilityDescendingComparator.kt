/*
 * Sorts by rangeAbility in descending order: with b passed first, compare is negative when a's
 * value is the larger one.
 */
package com.priretia.main.markets

import com.priretia.mvvmhabit.entity.TickersEntity
import kotlin.comparisons.compareValues

class SortDataListRangeAbilityDescendingComparator : Comparator<TickersEntity> {

    override fun compare(a: TickersEntity, b: TickersEntity) =
        compareValues(b.rangeAbility, a.rangeAbility)
}
