/*
 * Content-type function that gives every item the same null type.
 */
package com.priretia.main.compose

private object SelfMarketsNullItemType: (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
