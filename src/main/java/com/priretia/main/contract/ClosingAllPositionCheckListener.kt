/*
 * Logs each Boolean it receives under a debug tag, then stores it in the shared isClick state.
 */
package com.priretia.main.contract

import android.util.Log
import androidx.compose.runtime.MutableState
import kotlin.Unit

internal class ClosingAllPositionCheckListener(
    private val isClick: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(check: Boolean): Unit {
        Log.d("DoubleConfirmView", "check: " + check)
        isClick.value = check
    }
}
