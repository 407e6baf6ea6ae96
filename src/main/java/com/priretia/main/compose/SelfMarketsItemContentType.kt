/*
 * Adapts an item-based contentType function to an index-based one by first looking up
 * items[index].
 */
package com.priretia.main.compose

private class SelfMarketsItemContentType(private val contentType: (Any?) -> Any?,
                                         private val items: List<Any?>): (Int) -> Any?
{
    override fun invoke(index: Int): Any? = contentType(items[index])
}
