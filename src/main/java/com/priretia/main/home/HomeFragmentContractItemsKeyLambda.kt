/*
 * Turns a per-item key function into an index-based one by applying it to items[index].
 */
package com.priretia.main.home

class HomeFragmentContractItemsKeyLambda(
    private val key: (Any?) -> Any?,
    private val items: List<*>,
): Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
