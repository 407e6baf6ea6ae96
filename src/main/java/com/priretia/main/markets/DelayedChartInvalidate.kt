package com.priretia.main.markets

import com.github.mikephil.charting.charts.LineChart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Waits 300 ms, then invalidates the chart on the main thread. */
suspend fun delayedChartInvalidate(chart: LineChart) {
    // delay suspends without blocking; cancelling the caller during the wait skips the invalidate.
    delay(300L)
    withContext(Dispatchers.Main) {
        chart.invalidate()
    }
}
