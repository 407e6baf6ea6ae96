/*
 * Orders tickers by amount in ascending order, compared as BigDecimal values, and a null amount
 * sorts before all others.
 */
package com.priretia.main.markets

import com.priretia.mvvmhabit.entity.TickersEntity
import kotlin.comparisons.compareValues

class SortDataListAmountComparator:Comparator<TickersEntity> {
    override fun compare(a: TickersEntity, b: TickersEntity)=compareValues(a.amount?.toBigDecimal(), b.amount?.toBigDecimal())
}
