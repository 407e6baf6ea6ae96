/*
 * Content-type function that ignores its argument and returns null for every item.
 */
package com.priretia.main.contract

object NullItemContentType : (Any?) -> Nothing? {

    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
