/*
 * Content-type function that returns null for every item, whatever the item is.
 */
package com.priretia.main.contract

private object UpMarketItemsNoContentType : (Any) -> Nothing? {
    override fun invoke(item: Any): Nothing? {
        return null
    }
}
