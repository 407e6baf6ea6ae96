/*
 * Starts KChartActivity for a single ticker and passes that ticker's coinMarket under the
 * "coinMarket" extra. TickerClickHandler builds one of these for each row click.
 */
package com.priretia.main.markets

import android.content.Intent
import com.priretia.main.activity.KChartActivity
import com.priretia.mvvmhabit.entity.TickersEntity

// 点击跳转至k线图界面
internal class OpenKChartHandler(@JvmField val activity: RanksActivity, @JvmField val ticker: TickersEntity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(
                activity,
                KChartActivity::class.java
            ).putExtra("coinMarket", ticker.coinMarket)
        )
    }
}
