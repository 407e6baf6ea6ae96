/*
 * Callback pair for a chart fragment's close clicks and forwarded touch events.
 */
package com.priretia.main.contract.kchart

import android.view.MotionEvent
import android.view.View

interface KChartContractFloatCloseListener {
    fun onCloseClick()

    fun onTouchEvent(view: View, motionEvent: MotionEvent)
}
