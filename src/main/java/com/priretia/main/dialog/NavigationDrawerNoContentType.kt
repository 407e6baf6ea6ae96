/*
 * Returns null for every item, so all lazy rows share one content type.
 */
package com.priretia.main.dialog

object NavigationDrawerNoContentType : (Any) -> Nothing? {
    override fun invoke(item: Any): Nothing? {
        return null
    }
}
