/*
 * Ignores its argument and returns null for any input.
 */
package com.priretia.main.home

object HomeFragmentContractItemsNullLambda : Function1<Any?, Nothing?> {
    override fun invoke(it: Any?): Nothing? {
        return null
    }
}
