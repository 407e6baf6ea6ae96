/*
 * Runs a coin-exchange screen whose one piece of state, isT2R, decides which coin shows as source
 * and which as target. A click on the swap control flips that flag and redraws both icons and both
 * coin labels from it. The amount and count clicks switch which label is highlighted and change
 * the input field's hint. initFlow passes this activity to the binding as its handler and sets up
 * the status bar and navigation bar.
 */
package com.priretia.main.activity

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.priretia.main.R
import com.priretia.main.databinding.ActivityExchangeRudtBinding
import com.priretia.main.viewmodel.MainVm
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse

class ExchangeRudtActivity : BaseA<ActivityExchangeRudtBinding,MainVm>() {
    /**
     * Highlights the amount label and greys the count label; onCountClick does the reverse, so
     * only one of the two is highlighted after either call.
     */
    fun onAmountClick() {
        binding!!.exchangeAmount.setTextColor(
            ContextCompat.getColor(this,
                R.color.text_light_yellow
            )
        )
        binding!!.exchangeCount.setTextColor(ContextCompat.getColor(this, R.color._848484))
        binding!!.et.hint = resources.getString(R.string.input_exchange_amount)
    }

    fun onCountClick() {
        binding!!.exchangeCount.setTextColor(
            ContextCompat.getColor(this,
                R.color.text_light_yellow
            )
        )
        binding!!.exchangeAmount.setTextColor(ContextCompat.getColor(this, R.color._848484))
        binding!!.et.hint = resources.getString(R.string.input_exchange_count)
    }

    fun onExchangeCommitClick():Boolean {
        return false
    }

    /**
     * True shows usdt as source and rusd as target, and it starts true.
     */
    var isT2R = true
    fun onExchangeClick() {
        // The flag is flipped before the views are redrawn, so they show the new direction: from
        // true, one click puts the rsdt icon and rusd label on the source side.
        isT2R = !isT2R
        binding!!.ivFrom.setImageResource(if (isT2R) R.mipmap.ic_usdt else R.mipmap.ic_rsdt)
        binding!!.ivTo.setImageResource(if (isT2R) R.mipmap.ic_rsdt else R.mipmap.ic_usdt)
        binding!!.fromCoin.text = resources.getString(if (isT2R) R.string.usdt else R.string.rusd)
        binding!!.toCoin.text = resources.getString(if (isT2R) R.string.rusd else R.string.usdt)
    }
    override fun initArgument(): Int {
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>):Int {
        return 0
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_exchange_rudt
    }

    override fun initVM(): Class<MainVm> {
        return  MainVm::class.java
    }
    override fun initFlow(): Int {
        val binding1 = binding as ActivityExchangeRudtBinding
        // Gives the layout's handler variable a reference to this activity.
        binding1.handler = this
        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        setStatuBarPading(1)
        setNaviTitle(201, getResources().getString(R.string.exchange))
        setNaviRightImg(201, R.mipmap.icon_record)
        // The record icon currently has no action
        binding1.bar.rightIcon3.setOnClickListener { }
        return 0;
    }
}
