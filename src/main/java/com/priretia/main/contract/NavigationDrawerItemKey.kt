/*
 * Adapts a per-contract key function into the index-based key lambda that LazyListScope.items
 * takes, resolving each index through items.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.TickersEntity

internal class NavigationDrawerItemKey(
    private val key: (index: TickersEntity) -> Any,
    private val items: List<TickersEntity>
) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return key(items[p1])
    }
}
