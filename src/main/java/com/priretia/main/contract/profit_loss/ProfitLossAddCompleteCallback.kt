/*
 * Ignores the response, logs a debug line under tag ProfitLossToPosition, then runs the supplied
 * completion action.
 */
package com.priretia.main.contract.profit_loss

import android.util.Log
import com.priretia.mvvmhabit.game.store.CommonResponse

private class ProfitLossAddCompleteCallback(
    private val onComplete: () -> Unit
) : (CommonResponse<Any?>?) -> Unit {
    override fun invoke(p1: CommonResponse<Any?>?) {
        Log.d("ProfitLossToPosition", "Add_onComplete")
        onComplete()
    }
}
