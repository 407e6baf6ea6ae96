/*
 * Turns a per-item contentType function into an index-based one by looking up items[index] and
 * applying contentType to it.
 */
package com.priretia.main.home

class HomeFragmentContractItemsContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
): Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
