/*
 * Key function that ignores its argument and returns null for every item.
 */
package com.priretia.main.contract

object NullItemKey : (Any?) -> Nothing? {

    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
