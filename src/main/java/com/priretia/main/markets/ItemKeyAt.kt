/*
 * Adapts a per-item key function into a per-index function over items.
 */
package com.priretia.main.markets

internal class ItemKeyAt(val key: (Any?) -> Any, val items: List<*>) : (Int) -> Any {
    override fun invoke(i: Int): Any = key(items[i])
}
