/*
 * Each emitted integer is ignored; every emission re-requests plate tickers and the change chart,
 * then writes a debug log line.
 */
package com.priretia.main.markets

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

internal class PlateTickersCollector<T>(private val fragment: MultiMarketsFragment) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.viewModel.getPlateTickers(null, 1)
        fragment.viewModel.getChangeChart()
        Log.d("getPlateTickers", "viewModel.getPlateTickers")
    }
}
