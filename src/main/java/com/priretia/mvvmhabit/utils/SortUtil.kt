/*
 * Sorts a trade list in place by time, newest first, returning that same list instance.
 */
package com.priretia.mvvmhabit.utils

import com.priretia.mvvmhabit.entity.MarketTradeEntity

// Sorts trades by time, newest first
fun sortWithTimestamp(list: ArrayList<MarketTradeEntity>): ArrayList<MarketTradeEntity> {
    if (list.size > 1) {
        list.sortWith { o1, o2 -> compareValues(o2.time, o1.time) }
    }
    return list
}
