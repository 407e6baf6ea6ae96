/*
 * Checkbox change handler that logs each new checked value, then stores it in isClickDelegate.
 */
package com.priretia.main.contract

import android.util.Log
import androidx.compose.runtime.MutableState

// 复选框状态回调：打印调试日志，再写入勾选状态
internal class ClosePositionQuicklyCheckLogger(
    private val isClickDelegate: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        Log.d("DoubleConfirmView", "check: $checked")
        // Writing value notifies any Compose code reading this state, so it recomposes.
        isClickDelegate.value = checked
    }
}
