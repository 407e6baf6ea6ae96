/*
 * Orders tickers by amount in descending order, compared as BigDecimal with the arguments swapped,
 * so null amounts come last.
 */
package com.priretia.main.markets

import com.priretia.mvvmhabit.entity.TickersEntity
import kotlin.comparisons.compareValues

class SortDataListAmountDescendingComparator:Comparator<TickersEntity> {
    override fun compare(a: TickersEntity, b: TickersEntity)=compareValues(b.amount?.toBigDecimal(), a.amount?.toBigDecimal())
}
