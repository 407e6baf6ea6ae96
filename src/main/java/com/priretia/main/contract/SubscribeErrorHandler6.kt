/*
 * Accepts a Throwable and does nothing with it when invoked.
 */
package com.priretia.main.contract

class SubscribeErrorHandler18 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }
}
