/*
 * Receives an error code and message and ignores both.
 */
package com.priretia.main.contract

class CurrentTickerErrorHandler : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
    }
}
