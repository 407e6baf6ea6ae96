/*
 * Handles a ticker click by passing an OpenKChartHandler for that ticker to clickDelay, rather
 * than opening the chart directly.
 */
package com.priretia.main.markets

import com.priretia.main.units.clickDelay
import com.priretia.mvvmhabit.entity.TickersEntity

internal class TickerClickHandler(@JvmField val activity: RanksActivity) : (TickersEntity) -> Unit {
    override fun invoke(it: TickersEntity) {
        clickDelay(action = OpenKChartHandler(activity, it))
    }
}
