/*
 * An error handler that ignores the code and logs only the message at debug level.
 */
package com.priretia.main.contract.profit_loss

import android.util.Log

private object ProfitLossPositionsErrorLogger : (Int?, String?) -> Unit {
    override fun invoke(_t: Int?, msg: String?) {
        Log.d("profitLossPositions", "onError: $msg")
    }
}
