package com.priretia.main.asset

// Default content type: none.
internal object AssetItemsNullLookup : Function1<Any?, Void?> {
    /**
     * Returns the same null for every item, so all rows share one content type.
     */
    override fun invoke(item: Any?): Void? {
        return null
    }
}
