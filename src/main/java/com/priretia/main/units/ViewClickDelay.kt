package com.priretia.main.units

import android.view.View

/** Runs action unless this view was tapped less than a second ago (see clickDelay). */
fun View.clickDelay(action: () -> Unit) = clickDelay(this, action)

/** As above, with a window of delayMills. */
fun View.clickDelay(delayMills: Long, action: () -> Unit) = clickDelay(this, delayMills, action)

/** For a composable's tap (no view): runs onClick unless a tap came less than delayTime ago. */
fun clickDelay(delayTime: Long, onClick: () -> Unit) = clickDelay(null, delayTime, onClick)
