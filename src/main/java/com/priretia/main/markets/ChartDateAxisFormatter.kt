/*
 * Builds "MM-dd HH:mm" x-axis labels by truncating each axis value to an index into the activity
 * view model's chartList and formatting that entry's historyTime.
 */
package com.priretia.main.markets

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.priretia.mvvmhabit.utils.dateFormat

class ChartDateAxisFormatter(private val activity: FundingRateActivity) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        val index = value.toInt()
        if (index >= 0 && index < activity.viewModel.chartList.size) {
            // A null entry formats 0L; a value of 2.9 truncates to index 2.
            return dateFormat(activity.viewModel.chartList[index]?.historyTime ?: 0L, "MM-dd HH:mm")
        }
        // Out-of-range values fall back to the first entry's time
        return if (activity.viewModel.chartList.isNotEmpty()) {
            dateFormat(activity.viewModel.chartList[0]?.historyTime ?: 0L, "MM-dd HH:mm")
        } else {
            ""
        }
    }
}
