/*
 * Shows the market opening time and a live day/hour/minute/second countdown to it. The factory
 * puts the time into the arguments bundle, and the lazy `tradeTime` reads it back when `initView`
 * first uses it. `initView` formats that time, wires the confirm button and starts the countdown.
 * Confirming cancels the timer and calls `onKnow`; reaching zero calls `onCountDownFinish`; both
 * paths dismiss.
 */
package com.priretia.main.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.DataBindingUtil
import com.priretia.main.R
import com.priretia.main.databinding.DialogMarketCountdownBinding
import com.priretia.mvvmhabit.game.role.BaseDialogFragment
import com.priretia.mvvmhabit.utils.dateFormat

class MarketCountdownDialog : BaseDialogFragment() {
    lateinit var binding: DialogMarketCountdownBinding
    var listener: KnowListener? = null

    //倒计时
    var timer: CountDownTimer? = null

    companion object {
        /**
         * Holds the same text as the literal key written in `instance` and read by `tradeTime`.
         */
        const val TRADE_TIME = "trade_time"

        fun instance(tradeTime: Long): MarketCountdownDialog {
            val dialog = MarketCountdownDialog()
            val bundle = Bundle()
            bundle.putLong("trade_time", tradeTime)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getLayoutResId() = R.layout.dialog_market_countdown

    override fun initView(v: View?) {
        if (v == null) return
        binding = DataBindingUtil.bind(v) ?: return
        // A missing arguments bundle gives a null `tradeTime`, so 0L is formatted and no countdown
        // starts.
        binding.openMarketTime.text = (tradeTime ?: 0L).dateFormat("yyyy/MM/dd HH:mm:ss")
        binding.confirm.setOnClickListener {
            timer?.cancel()
            listener?.onKnow()
            dismiss()
        }
        tradeTime?.let {
            countDownStart(it)
        }
    }

    private fun countDownStart(time: Long) {
        // Cancels any earlier timer so two countdowns never update the same views.
        timer?.cancel()
        // trade time is in seconds; the current time is truncated to whole seconds
        val millisInFuture =
            (time - System.currentTimeMillis() / 1000) * 1000
        timer = object : CountDownTimer(
            millisInFuture,
            1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                val modTime = millisUntilFinished
                // Example: 90_061_000 ms left gives day 1, hour 25 % 24 = 1, minute 1501 % 60 = 1
                // and second 90061 % 60 = 1.
                val day = modTime / (1000 * 60 * 60 * 24)
                val hour = modTime / (1000 * 60 * 60) % 24
                // `noDay` is visible only while at least one whole day remains.
                if (day != 0L) {
                    binding.noDay.visibility = View.VISIBLE
                } else {
                    binding.noDay.visibility = View.GONE
                }
                binding.dayValue.text = String.format("%02d", day)
                binding.hourValue.text = String.format("%02d", hour)
                binding.minValue.text = String.format(
                    "%02d", modTime / (1000 * 60) % 60
                )
                binding.secondValue.text = String.format(
                    "%02d", modTime / 1000 % 60
                )
            }

            override fun onFinish() {
                listener?.onCountDownFinish()
                dismiss()
            }
        }
        timer!!.start()
    }

    /**
     * `getLong` returns 0L when the bundle exists but lacks the key; it is null only when there
     * are no arguments.
     */
    val tradeTime: Long? by lazy {
        arguments?.getLong("trade_time")
    }

}
