/*
 * Chart selection listener that reads the chosen entry's attached data as a FundingRateEntity.
 */
package com.priretia.main.markets

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class ChartValueSelectedHandler : OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // A null entry or null data yields null rather than throwing.
        val entity = e?.data as FundingRateEntity?
    }

    override fun onNothingSelected() {}
}
