/*
 * Adapts an item-based content-type function to index lookups over a fixed list.
 */
package com.priretia.main.compose

internal class SelfMarketItemContentType(
    private val contentType: (Any?) -> Any?, private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
