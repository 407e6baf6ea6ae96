/*
 * Turns a per-item key function into an index-based one over items.
 */
package com.priretia.main.contract

internal class ItemKeyLookup(
    private val key: (Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
