/*
 * Feeds MagicIndicator's CommonNavigator one text tab per string in items and a single line
 * indicator. Taps on a title report only its index through the optional callbacks.
 * BasePagerTitleView switches color and font on selection and keeps the text size fixed while the
 * pager scrolls. All sizes pass through AdaptScreenUtils.pt2Px, so they scale with the screen
 * adaptation.
 */
package com.priretia.main.adapter

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class BaseNavigatorAdapter(private val items: List<String>) : CommonNavigatorAdapter() {

    interface Callbacks {
        fun onItemClicked(index: Int)
    }

    /**
     * Read at tap time, so it can be assigned after the titles exist. While it is null, taps are
     * ignored.
     */
    var callbacks: Callbacks? = null

    override fun getCount(): Int = items.size

    /**
     * The index is captured by the click lambda, so each title always reports its own position.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val view = BasePagerTitleView(context).apply {
            normalColor =  ContextCompat.getColor(context, R.color.sub_txt)
            selectedColor =  ContextCompat.getColor(context, R.color.main_txt)

            text = items[index]
            setOnClickListener {
                callbacks?.onItemClicked(index)
            }
        }
        return view
    }

    /**
     * MODE_EXACTLY draws a fixed 26pt line whatever the title width. A null context skips
     * setColors, leaving the indicator's default color.
     */
    override fun getIndicator(context: Context?): IPagerIndicator {
        val indicator = LinePagerIndicator(context).apply {
            roundRadius = AdaptScreenUtils.pt2Px(4f).toFloat()
            mode = LinePagerIndicator.MODE_EXACTLY
            context?.let {
                setColors(ContextCompat.getColor(it, R.color.mainColor))
            }
            lineWidth = AdaptScreenUtils.pt2Px(26f).toFloat()
            lineHeight = AdaptScreenUtils.pt2Px(2f).toFloat()
        }
        return indicator
    }

    /**
     * Font and color change only in onSelected and onDeselected, not gradually with scroll
     * progress.
     */
    class BasePagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {

        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            super.onEnter(index, totalCount, enterPercent, leftToRight)
            // Resets the same 18pt size on every scroll step, so any size change made by the
            // parent class never shows.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(18f).toFloat())
        }

        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            super.onLeave(index, totalCount, leavePercent, leftToRight)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(18f).toFloat())
        }

        override fun onSelected(index: Int, totalCount: Int) {
            super.onSelected(index, totalCount)
            // Bold font marks the selected tab and medium font the others, each paired with the
            // main or sub text color.
            ResourcesCompat.getFont(context, R.font.sans_b).let {
                setTypeface(it)
            }
            setTextColor(ContextCompat.getColor(context, R.color.main_txt))
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            super.onDeselected(index, totalCount)
            ResourcesCompat.getFont(context, R.font.sans_m).let {
                setTypeface(it)
            }
            setTextColor(ContextCompat.getColor(context, R.color.sub_txt))
        }
    }
}
