/*
 * Click handler that opens FuturesKChartActivity for a ticker, passing the ticker's coinMarket as
 * the "coinMarket" extra.
 */
package com.priretia.main.compose

import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.ActivityUtils
import com.priretia.main.activity.FuturesKChartActivity
import com.priretia.mvvmhabit.entity.TickersEntity

internal class FuturesKChartOpener(private val activity: Context): (TickersEntity) -> Unit {
    override fun invoke(it: TickersEntity) {
        // A null coinMarket is still put, so the extra exists but holds null.
        ActivityUtils.startActivity(Intent(activity, FuturesKChartActivity::class.java)
            .putExtra("coinMarket", it.coinMarket))
    }
}
