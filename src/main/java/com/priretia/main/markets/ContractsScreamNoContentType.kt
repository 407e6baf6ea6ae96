/*
 * Returns null as the content type for any argument.
 */
package com.priretia.main.markets

internal object ContractsScreamNoContentType : (Any?) -> Nothing? {
    override fun invoke(it: Any?) = null
}
