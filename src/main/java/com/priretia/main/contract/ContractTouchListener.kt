/*
 * Touch callback that disables user scrolling on every touch event and schedules
 * ContractScrollEnableReset through delayAndReceiver to turn it back on. Each event sets the flag
 * to false and queues its own reset.
 */
package com.priretia.main.contract

import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.MutableState

internal class ContractTouchListener(
    private val userScrollEnabled: MutableState<Boolean>,
) : (View, MotionEvent) -> Unit {
    override fun invoke(view: View, event: MotionEvent) {
        userScrollEnabled.value = false
        // Re-enable scrolling after the default delay
        delayAndReceiver { ContractScrollEnableReset(userScrollEnabled)() }
    }
}
