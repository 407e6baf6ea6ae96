/*
 * Callback pair reporting close clicks and raw touch events on a view.
 */
package com.priretia.main.contract.kchart

import android.view.MotionEvent
import android.view.View

interface KChartFloatCloseListener {
    fun onCloseClick()

    fun onTouchEvent(view: View, motionEvent: MotionEvent)
}
