/*
 * Key function that ignores its argument and always returns null.
 */
package com.priretia.main.markets

private object PlateItemsNoKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
