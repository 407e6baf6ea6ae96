/*
 * Adapts a per-item content-type function into a per-index function over items.
 */
package com.priretia.main.markets

internal class ItemContentTypeAt(val contentType: (Any?) -> Any?, val items: List<*>) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = contentType(items[i])
}
