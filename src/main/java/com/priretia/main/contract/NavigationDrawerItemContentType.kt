/*
 * Adapts a per-contract content-type function into the index-based form that LazyListScope.items
 * expects, looking each index up in items.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.TickersEntity

internal class NavigationDrawerItemContentType(
    private val contentType: (index: TickersEntity) -> Any?,
    private val items: List<TickersEntity>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }
}
