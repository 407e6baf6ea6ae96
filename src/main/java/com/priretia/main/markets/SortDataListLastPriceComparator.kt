/*
 * Orders tickers by lastPrice in ascending order, compared as BigDecimal, and a null lastPrice
 * sorts before every priced ticker.
 */
package com.priretia.main.markets

import com.priretia.mvvmhabit.entity.TickersEntity
import kotlin.comparisons.compareValues

class SortDataListLastPriceComparator:Comparator<TickersEntity> {
    override fun compare(a: TickersEntity, b: TickersEntity)=compareValues(a.lastPrice?.toBigDecimal(), b.lastPrice?.toBigDecimal())
}
