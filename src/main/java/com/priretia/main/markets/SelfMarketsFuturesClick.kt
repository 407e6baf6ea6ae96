/*
 * Row click handler that opens FuturesKChartActivity for the clicked ticker, passing its
 * coinMarket under the "coinMarket" extra, which may be null.
 */
package com.priretia.main.markets

import android.content.Intent
import com.priretia.main.activity.FuturesKChartActivity
import com.priretia.mvvmhabit.entity.TickersEntity

class SelfMarketsFuturesClick(
    private val fragment: MultiMarketsFragment
): Function1<TickersEntity, Unit> {

    override fun invoke(p1: TickersEntity) {
        fragment.startActivity(Intent(fragment.activity, FuturesKChartActivity::class.java).putExtra("coinMarket",p1.coinMarket))
    }
}
