/*
 * Orders tickers by newSort from largest to smallest, because passing b before a reverses
 * compareValues.
 */
package com.priretia.main.markets

import com.priretia.mvvmhabit.entity.TickersEntity
import kotlin.comparisons.compareValues

class RankCoinsSortedByDescendingNewSortComparator : Comparator<TickersEntity> {
    override fun compare(a: TickersEntity, b: TickersEntity) =
        compareValues(b.newSort, a.newSort)
}
