/*
 * Turns a per-item key function into one that takes a list index.
 */
package com.priretia.main.contract

class IndexedKey(private val key: (Any) -> Any, private val items: List<Any>) :
    (Int) -> Any {

    override fun invoke(it: Int): Any {
        return key(items[it])
    }
}
