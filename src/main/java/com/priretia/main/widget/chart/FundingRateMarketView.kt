/*
 * Shows a chart marker for a highlighted FundingRateEntity with its time (MM-dd HH:mm:ss) and its
 * rate as a percentage with four decimals. The marker sits above the point, using an offset cached
 * on first use.
 */
package com.priretia.main.widget.chart

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.priretia.main.R
import com.priretia.main.markets.FundingRateEntity
import com.priretia.mvvmhabit.utils.dateFormat
import com.priretia.mvvmhabit.utils.isNum
import java.math.BigDecimal
import java.math.RoundingMode

class FundingRateMarketView(context: Context) : MarkerView(context, R.layout.marker_rate) {
	
	private var mOffset: MPPointF? = null
	private var date: TextView = findViewById(R.id.date)!!
	private var rate: TextView = findViewById(R.id.rate)!!
	
	override fun refreshContent(e: Entry?, highlight: Highlight?) {
		e?.data?.let {
			val entity = it as FundingRateEntity
			date.text = (entity.historyTime ?: 0L).dateFormat("MM-dd HH:mm:ss")
			
			// A null or non-numeric rate yields an empty value, but the funding rate label is
			// still shown.
			val value: String = if ((entity.rate ?: "").isNum()) {
				// round away from zero for positive rates, towards zero otherwise
				val mode = if ((entity.rate ?: "").toBigDecimal().compareTo(BigDecimal("0")) > 0)
					RoundingMode.UP else RoundingMode.DOWN
				// The rate is scaled by 100, then cut to 4 places. For example, "0.000123456"
				// becomes 0.0123456 and rounds UP to "0.0124%". "-0.000123456" rounds DOWN (toward
				// zero) to "-0.0123%". Zero gives "0.0000%".
				BigDecimal(entity.rate).multiply(BigDecimal(100)).setScale(4, mode).toPlainString() + "%"
			} else ""
			rate.text = "${resources.getString(R.string.funding_rate)}: $value"
		}
		super.refreshContent(e, highlight)
	}
	
	/**
	 * The offset is computed once from the height at the first call, then cached.
	 */
	override fun getOffset(): MPPointF {
		if (mOffset == null) {
			// place the marker above the highlighted point
			mOffset = MPPointF(0f, (-height).toFloat())
		}
		
		return mOffset!!
	}
}
