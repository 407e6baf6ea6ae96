/*
 * Item-to-value function that ignores its input and always returns null.
 */
package com.priretia.main.compose

internal object SelfMarketItemKeyDefault : (Any?) -> Any? {
    override fun invoke(
        it: Any?
    ): Any? {
        return null
    }
}
