package com.priretia.main.units

import android.graphics.RectF
import android.view.View

// Receiver form of calcViewScreenLocation as the earn screens call it.

/** This view's bounds in screen coordinates. */
fun View.calcViewScreenLocation(): RectF = calcViewScreenLocation(this)

/** Colours this text by the sign of range (rise, fall or flat). */
fun android.widget.TextView.textColorChangeByRange(range: Double) = textColorChangeByRange(this, range)
