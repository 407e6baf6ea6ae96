/*
 * Replaces the library's bar drawing with rounded bars. Non-negative amounts round the top
 * corners, and negative amounts round the bottom corners. Each bar's AssetChangeInfo.amount also
 * picks its color when the data set has more than one color. Shadows are drawn first over the full
 * content height. Bars are then built from the library's bar buffer, with four pixel coordinates
 * per bar, and filled and optionally stroked as paths.
 */
package com.priretia.main.widget.chart

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.Log
import com.blankj.utilcode.util.AdaptScreenUtils
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler
import com.priretia.mvvmhabit.entity.AssetChangeInfo
import java.math.BigDecimal

class RoundBarChartRenderer(
	chart: BarDataProvider,
	animator: ChartAnimator,
	viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler){
	private val TAG = "RoundBarChartRenderer"
	private val barShadowRectBuffer = RectF()
	
	
	override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {

		val trans = mChart.getTransformer(dataSet.axisDependency)
		
		mBarBorderPaint.color = dataSet.barBorderColor
		// The data set's border width is taken as pt and converted to pixels. The drawBorder test
		// below still uses the raw value.
		mBarBorderPaint.strokeWidth = AdaptScreenUtils.pt2Px(dataSet.barBorderWidth).toFloat()
		
		val drawBorder = dataSet.barBorderWidth > 0f
		
		val phaseX = mAnimator.phaseX
		val phaseY = mAnimator.phaseY
		
		// draw the bar shadow before the values
		if (mChart.isDrawBarShadowEnabled) {
			mShadowPaint.color = dataSet.barShadowColor

			val barData = mChart.barData

			val barWidth = barData.barWidth

			val barWidthHalf = barWidth / 2.0f
			var x: Float

			var j = 0
			// Only the animated share of entries gets a shadow. For example, 10 entries at phaseX
			// 0.35 give ceil(3.5) = 4.
			val count = Math.ceil((dataSet.entryCount * phaseX).toDouble()).toInt()
				.coerceAtMost(dataSet.entryCount)
			while (j < count) {

				val e = dataSet.getEntryForIndex(j)

				x = e.x

				barShadowRectBuffer.left = x - barWidthHalf
				barShadowRectBuffer.right = x + barWidthHalf

				trans.rectValueToPixel(barShadowRectBuffer)

				// Bars entirely left of the viewport are skipped. The break below ends the loop at
				// the first bar past the right edge, which assumes entries are ordered by x.
				if (!mViewPortHandler.isInBoundsLeft(barShadowRectBuffer.right)) {
					j++
					continue
				}

				if (!mViewPortHandler.isInBoundsRight(barShadowRectBuffer.left)) {
					break
				}

				barShadowRectBuffer.top = mViewPortHandler.contentTop()
				barShadowRectBuffer.bottom = mViewPortHandler.contentBottom()

				c.drawRect(barShadowRectBuffer, mShadowPaint)

				j++
			}
		}

		// initialize the buffer
		val buffer = mBarBuffers[index]
		buffer.setPhases(phaseX, phaseY)
		buffer.setDataSet(index)
		buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
		buffer.setBarWidth(mChart.barData.barWidth)

		// After feed and pointValuesToPixel, each bar occupies four floats: left, top, right,
		// bottom in pixels. So j steps by 4, and j / 4 is the entry index.
		buffer.feed(dataSet)

		trans.pointValuesToPixel(buffer.buffer)

		// With a single color, every bar keeps dataSet.color, and the sign changes only the
		// rounded corners.
		val singleColor = dataSet.colors.size == 1

		if (singleColor) {
			mRenderPaint.color = dataSet.color
		}

		var j = 0
		while (j < buffer.size()) {
			Log.d(TAG, "bufferIndex: $j")
			if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
				j += 4
				continue
			}

			if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
				break
			}

			val bodyRect = RectF(
				buffer.buffer[j],
				buffer.buffer[j + 1],
				buffer.buffer[j + 2],
				buffer.buffer[j + 3]
			)

			val path = Path()
			// The radii are x/y pairs for the top-left, top-right, bottom-right and bottom-left
			// corners, 40 px each.
			val radii = floatArrayOf(40f, 40f, 40f, 40f, 0f, 0f, 0f, 0f)
			val entry = dataSet.getEntryForIndex(j / 4)
			// Every entry must carry AssetChangeInfo data. A null amount is treated as "0", so it
			// is drawn as a non-negative bar.
			val info = entry.data as AssetChangeInfo
			val value = info.amount ?: "0"
			if (value.toBigDecimal().compareTo(BigDecimal.ZERO) >= 0) {
				// round the top left and top right corners
				path.addRoundRect(bodyRect, radii, Path.Direction.CCW)
				if(!singleColor)
				// Color index 2 marks a zero amount and index 0 a positive one. Index 1, below,
				// marks negative amounts.
				mRenderPaint.color =  if(value.toBigDecimal().compareTo(BigDecimal.ZERO) == 0) dataSet.getColor(2) else dataSet.getColor(0)
			} else {
				// round the bottom left and bottom right corners
				val bottomRadii = floatArrayOf(0f, 0f, 0f, 0f, 40f, 40f, 40f, 40f)
				path.addRoundRect(bodyRect, bottomRadii, Path.Direction.CCW)
				if(!singleColor)
				mRenderPaint.color = dataSet.getColor(1)
			}

			c.drawPath(path, mRenderPaint)
			if (drawBorder) {
				// The border is stroked on the same path, so it follows the rounded corners.
				c.drawPath(path, mBarBorderPaint)
			}
			j += 4
		}
		

	}
}
