/*
 * Maps a list index to a content type by applying the item-level content type function to
 * items[i].
 */
package com.priretia.main.asset

internal class AssetItemsContentTypeLookup(private val contentType: Function1<Any?, Any?>,
                                           private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(i: Int): Any? {
        return contentType(items[i])
    }
}
