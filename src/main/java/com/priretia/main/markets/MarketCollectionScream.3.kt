package com.priretia.main.markets

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.galvavex.common.ui.mainBlue
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.priretia.main.R
import com.priretia.mvvmhabit.utils.downColor
import com.priretia.mvvmhabit.utils.upColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Bar chart of the market's up/down ranges: ranges above 0% use the up colour,
// 0% uses a neutral colour and ranges below 0% use the down colour.
@Composable
fun ChangeBarChart(context: Context, modifier: Modifier, barChart: BarChart, barEntry: List<BarEntry>) {
    // Labels run from highest to lowest range, so with 13 labels the middle index, 13 / 2 = 6, is
    // "0%". Entry x values must be 0..12 in this same order.
    val labels = arrayOf(">10%", "10%", "8%", "6%", "4%", "2%", "0%", "-2%", "-4%", "-6%", "-8%", "-10%", "<-10%")
    val value = labels.size
    val colorArr = arrayListOf<Int>()
    val txtColor = arrayListOf<Int>()
    for (i in labels.indices) {
        txtColor.add(
            when {
                // upColor and downColor are colour resource ids, resolved through
                // ContextCompat.getColor like R.color ids.
                i < value / 2 -> upColor
                i == value / 2 -> R.color.sub_txt
                else -> downColor
            }.let { ContextCompat.getColor(context, it) }
        )
    }
    // Bar colours follow the same split as the value text colours, except that the 0% bar uses
    // lineColor instead of sub_txt.
    for (i in labels.indices) {
        colorArr.add(
            when {
                i < value / 2 -> upColor
                i == value / 2 -> R.color.lineColor
                else -> downColor
            }.let { ContextCompat.getColor(context, it) }
        )
    }

    // factory configures the caller's barChart once. update rebuilds the data set on each
    // recomposition.
    AndroidView(
        modifier = modifier.padding(0.dp),
        factory = { context ->
            barChart.apply {
                background = ContextCompat.getDrawable(context, R.color.white)
                axisRight.isEnabled = false
                axisLeft.isEnabled = false
                legend.isEnabled = false
                setTouchEnabled(false)

                description.isEnabled = false
                isDragEnabled = false
                isDragDecelerationEnabled = false
                dragDecelerationFrictionCoef = 0.5f
                isDoubleTapToZoomEnabled = false

                xAxis.apply {
                    setDrawGridLines(false)
                    setDrawLabels(true)
                    axisLineColor = ContextCompat.getColor(context, R.color.white)
                    textColor = ContextCompat.getColor(context, R.color.sub_txt)
                    position = XAxis.XAxisPosition.BOTTOM
                    textSize = 9f
                    // One label per bar. IndexAxisValueFormatter maps x index i to labels[i].
                    setLabelCount(labels.size, false)
                    valueFormatter = IndexAxisValueFormatter(
                        labels
                    )
                }

                axisLeft.apply {
                    setDrawGridLines(false)
                }

                setDrawMarkers(false)
                // Shown while the chart has no data set.
                noDataText = context.resources.getString(R.string.no_data)
                isScaleEnabled = false
            }
        },
        update = {
            val dataSet = BarDataSet(barEntry, "Label").apply {
                color = mainBlue.hashCode()
                valueTextColor = ContextCompat.getColor(context, upColor)
                valueTextColors = txtColor
                colors = colorArr
            }
            val data = BarData(dataSet).apply {
                barWidth = 0.6f
                setValueTextSize(9f)
            }
            it.data = data
            (it.data as BarData).setValueFormatter(object : ValueFormatter() {
                // Values are drawn as whole numbers. toInt truncates, so 12.7 shows as "12".
                override fun getFormattedValue(value: Float): String = value.toInt().toString()
            })
            GlobalScope.launch(Dispatchers.IO) {
                // chart数据加载后回调
                withContext(Dispatchers.Main) {
                    // The redraw runs on the main thread, after the posted coroutine resumes.
                    it.invalidate()
                }
            }
        }
    )
}
