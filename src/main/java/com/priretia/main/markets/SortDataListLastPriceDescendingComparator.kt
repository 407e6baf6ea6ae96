/*
 * Orders tickers by lastPrice in descending order, compared as BigDecimal with the arguments
 * swapped, so null prices end up last.
 */
package com.priretia.main.markets

import com.priretia.mvvmhabit.entity.TickersEntity
import kotlin.comparisons.compareValues

class SortDataListLastPriceDescendingComparator:Comparator<TickersEntity> {
    override fun compare(a: TickersEntity, b: TickersEntity)=compareValues(b.lastPrice?.toBigDecimal(), a.lastPrice?.toBigDecimal())
}
