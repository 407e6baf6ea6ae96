package com.priretia.mvvmhabit.utils

import android.view.View

// clickDelay in the form its view callers use: an extension on the clicked view, forwarding to
// the plain form (repeat clicks on the same view inside delayMills are dropped).

fun View.clickDelay(delayMills: Long, wrapper: () -> Unit) = clickDelay(this, delayMills, wrapper)
