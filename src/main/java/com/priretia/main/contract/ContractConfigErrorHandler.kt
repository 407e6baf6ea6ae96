/*
 * Logs any error code and message it receives at debug level under the getContractConfig tag.
 */
package com.priretia.main.contract

import android.util.Log

class ContractConfigErrorHandler13 : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        Log.d("getContractConfig", "code: $code, message: $message")
    }
}
