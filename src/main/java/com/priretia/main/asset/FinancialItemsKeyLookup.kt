/*
 * Maps a list index to a key by applying the item-level key function to items[i].
 */
package com.priretia.main.asset

internal class FinancialItemsKeyLookup(private val key: Function1<Any?, Any?>,
                                       private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(i: Int): Any? {
        return key(items[i])
    }
}
