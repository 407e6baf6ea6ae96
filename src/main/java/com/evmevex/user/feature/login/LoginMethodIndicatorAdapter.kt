/*
 * Supplies the login screen's navigator with exactly two tabs: tab 0 is titled with the phone
 * string and tab 1 with the email string. Each tab is a scaling title view with a size given in
 * adapted pt units. Taps are forwarded by index to the optional Callbacks listener. The indicator
 * is a rounded line of fixed size drawn in the transparent color. Title colors are picked through
 * a theme flag read from shared preferences.
 */
package com.evmevex.user.feature.login

import android.content.Context

import androidx.core.content.ContextCompat

import com.evmevex.user.R
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.StringUtils

import me.goldze.mvvmhabit.utils.SPUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 说明:登录指示器 适配器
 *
 */
class LoginMethodIndicatorAdapter() : CommonNavigatorAdapter() {

    /**
     * 条目点击回调
     */
    interface Callbacks {
        //点击
        fun onItemClicked(index: Int)
    }

    /**
     * Null by default, so tab clicks are dropped until a host assigns a listener.
     */
    var callbacks: Callbacks? = null

    /**
     * Called once for each index from 0 up to getCount(), and builds a fresh view on every call.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val pagerTitleView = ScaleTransitionPagerTitleView(context)
        pagerTitleView.width = AdaptScreenUtils.pt2Px(168f)
        pagerTitleView.height = AdaptScreenUtils.pt2Px(32f)
        pagerTitleView.normalColor =
            if (isLight()) ContextCompat.getColor(context, R.color.sub_txt)
            else ContextCompat.getColor(context, R.color.sub_txt)
        pagerTitleView.selectedColor =
            if (isLight()) ContextCompat.getColor(context, R.color.main_txt)
            else ContextCompat.getColor(context, R.color.main_txt)

        // Any index other than 0 or 1 falls back to the phone title, so a tab always gets a label.
        pagerTitleView.text =
            when (index) {
                0 -> {
                    StringUtils.getString(R.string.account_phone)
                }

                1 -> {
                    StringUtils.getString(R.string.account_email)
                }

                else -> {
                    StringUtils.getString(R.string.account_phone)
                }
            }

        // The listener is looked up when the tab is tapped, not when the view is built, so a
        // listener set later still receives clicks.
        pagerTitleView.setOnClickListener {
            callbacks?.onItemClicked(index)
        }

        return pagerTitleView
    }

    override fun getCount(): Int {
        // Fixed at two to match the 0 and 1 branches in getTitleView.
        return 2
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.roundRadius = AdaptScreenUtils.pt2Px(4f).toFloat()
        // MODE_EXACTLY draws the line at the lineWidth set below rather than stretching it to the
        // tab width.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        // The color is set only when a context is given; otherwise the indicator keeps its default
        // colors.
        context?.let {
            indicator.setColors(ContextCompat.getColor(context, R.color.transparent))
        }
        indicator.lineWidth = AdaptScreenUtils.pt2Px(24f).toFloat()
        indicator.lineHeight = AdaptScreenUtils.pt2Px(2f).toFloat()
        return indicator
    }

    /**
     * A stored THEME_TYPE of 0 counts as light, and any other value counts as not light.
     */
    private fun isLight(): Boolean =
        SPUtils.getInstance().getInt("THEME_TYPE") == 0

}
