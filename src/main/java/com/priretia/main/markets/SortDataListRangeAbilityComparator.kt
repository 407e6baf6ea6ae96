/*
 * Sorts by rangeAbility in ascending order, so compare returns a negative value when a's value is
 * the smaller one.
 */
package com.priretia.main.markets

import com.priretia.mvvmhabit.entity.TickersEntity
import kotlin.comparisons.compareValues

class SortDataListRangeAbilityComparator:Comparator<TickersEntity> {
    override fun compare(a: TickersEntity, b: TickersEntity)=compareValues(a.rangeAbility, b.rangeAbility)
}
