/*
 * Shows a chart marker for the highlighted entry, whose data must be an AssetChangeInfo, with its
 * date and one formatted amount. The chartType given at construction picks the label, which
 * TextView is visible, and whether amount or accumulativeAmount is shown. Setting isHideData masks
 * the figure on the next refresh. getOffset lifts the marker above the point.
 */
package com.priretia.main.widget.chart

import android.content.Context
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.priretia.main.R
import com.priretia.main.fragment.ChartType
import com.priretia.mvvmhabit.entity.AssetChangeInfo
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.dateFormat

class ChartMarketView constructor(context: Context, private val chartType: Int? = null) : MarkerView(context, R.layout.marker_common) {
	
	private var mOffset: MPPointF? = null
	private var date: TextView = findViewById(R.id.date)!!
	private var assetAmount: TextView = findViewById(R.id.asset_amount)!!
	private var profitAmount: TextView = findViewById(R.id.profit_value)!!
	/**
	 * When true, every branch shows "****" in place of the amount. It is read on each refresh, so
	 * changing it affects the next highlight.
	 */
	var isHideData = false
	
	override fun refreshContent(e: Entry?, highlight: Highlight?) {
		// Entries without data leave the previous text in place. Data of any other type fails the
		// cast.
		e?.data?.let {
			val info = it as AssetChangeInfo
			date.text = (info.createTime ?: 0L).dateFormat()
			val placeHolder = "****"
			val loading = "--"
			// A null chartType, or one matching neither type, falls to the else branch and shows
			// accumulativeAmount under the cumulative income label.
			when (chartType) {
				ChartType.profitDaily.type -> {
					profitAmount.visibility = View.VISIBLE
					assetAmount.visibility = View.GONE
					val s = if(isHideData) placeHolder else (info.amount ?: loading).assetAmountFormat()
					profitAmount.text = "${context.resources.getString(R.string.daily_profit)}: $ $s"
				}
				ChartType.assetChange.type -> {
					profitAmount.visibility = View.GONE
					assetAmount.visibility = View.VISIBLE
					val s =  if(isHideData) placeHolder else (info.amount ?: loading).assetAmountFormat()
					assetAmount.text = "${context.resources.getString(R.string.asset)}: $ $s"
				}
				else -> {
					profitAmount.visibility = View.GONE
					assetAmount.visibility = View.VISIBLE
					val s = if(isHideData) placeHolder else (info.accumulativeAmount ?: loading).assetAmountFormat()
					assetAmount.text = "${context.resources.getString(R.string.cumulative_income)}: $ $s"
				}
				
			}
		}
		super.refreshContent(e, highlight)
	}
	
	/**
	 * The offset is built on the first call from the view's height at that moment and reused
	 * afterwards. MPPointF(0, -height) raises the marker by its full height.
	 */
	override fun getOffset(): MPPointF {
		if (mOffset == null) {
			// place the marker above the highlighted point
			mOffset = MPPointF(0f, (-height).toFloat())
		}
		
		return mOffset!!
	}
}
