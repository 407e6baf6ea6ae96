package com.galvavex.common.ui

import android.content.res.Resources
import kotlin.math.roundToInt

/** Converts dp to pixels with the screen's density. */
fun dp2Px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

@JvmName("dp2PxExt")
fun Int.dp2Px(): Int = dp2Px(this)
