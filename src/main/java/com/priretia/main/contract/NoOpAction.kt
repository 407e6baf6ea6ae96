/*
 * A callback that does nothing, for places that need a lambda, such as the onError of a quick
 * close.
 */
package com.priretia.main.contract

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
