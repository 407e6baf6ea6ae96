/*
 * Ignores both the error code and the message it receives.
 */
package com.priretia.main.contract

class TradeFeeErrorHandler : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
    }
}
