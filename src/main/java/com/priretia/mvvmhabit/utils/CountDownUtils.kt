/*
 * Wraps a CountDownTimer that reports the remaining whole seconds each second, tagged with type,
 * and then signals finish. cancel stops only the timer from the latest start.
 */
package com.priretia.mvvmhabit.utils

import android.os.CountDownTimer

const val COUNT_DOWN_SECOND = 120

class CountDownUtils(

    val type: Int? = null
) {

    private var timer: CountDownTimer? = null

    fun start(
        millis: Long,
        listener: CountDownListener
    ) {
        timer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                listener.onCountDownTick(millisUntilFinished / 1000, type)
            }

            override fun onFinish() {
                listener.onCountDownFinish(type)
            }
        }
        timer?.start()
    }


    fun cancel() {
        timer?.cancel()
    }
}
