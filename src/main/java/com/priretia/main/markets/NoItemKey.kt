/*
 * Returns null for any item, so when it is used as the content-type function, every row gets null.
 */
package com.priretia.main.markets

internal object NoItemKey : (Any?) -> Nothing? {
    override operator fun invoke(item: Any?): Nothing? = null
}
