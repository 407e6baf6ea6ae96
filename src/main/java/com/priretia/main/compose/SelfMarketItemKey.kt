/*
 * Adapts an item-based key function to index lookups over the given list.
 */
package com.priretia.main.compose

internal class SelfMarketItemKey(
    private val key: (Any?) -> Any, private val items: List<Any?>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
