/*
 * Content-type function that returns null for every item it receives.
 */
package com.priretia.main.contract

object NullContentType : (Any) -> Any? {

    override fun invoke(t: Any): Any? {
        return null
    }
}
