/*
 * Turns a per-item content-type function into an index-based lookup over a list.
 */
package com.priretia.main.contract

class IndexedContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {

    override fun invoke(it: Int): Any? {
        return contentType(items[it])
    }
}
