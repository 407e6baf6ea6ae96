package com.priretia.mvvmhabit.utils

/**
 * Receives the ticks of CountDownUtils (seconds left) and its end; type tells which countdown it is.
 */
interface CountDownListener {
    fun onCountDownTick(millisUntilFinished: Long, type: Int?)

    fun onCountDownFinish(type: Int?)
}
