/*
 * Keeps the app-wide choice of which resource ids mean "up" (buy) and "down" (sell), stored as a
 * UpDownColor ordinal. setUpDownColor saves the choice, rewrites the global ids through
 * switchUpDownColorType, then relaunches the app so every screen is rebuilt with them. The binding
 * adapters read these globals each time a view binds, so a changed global shows up only on views
 * bound after the change. The defaults give green for up and red for down.
 */
package com.priretia.mvvmhabit.utils

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.AppUtils
import com.priretia.mvvmhabit.R
import com.noober.background.drawable.DrawableCreator

/**
 * Preference key holding the chosen UpDownColor ordinal, read by getUpDownColorType.
 */
const val UP_DOWN_COLOR_TYPE = "up_down_color_type"

var upColor = R.color.main_green
var upColor_p20_draw = R.drawable.bg_main_green_2p_2c
var upColor_draw = R.drawable.bg_main_green_5c
var buyProgress_draw = R.drawable.progressbar_bg_depth_right_day
var buyProgress_draw_operate = R.drawable.progressbar_bg_depth_green_back
var buyTemp_draw = R.drawable.thumb_green
var buyNode_draw = R.drawable.select_green_node
var upColor_p20 = R.color.main_green_20p
var upColor_gradient = R.drawable.gradient_green_p20
var downColor = R.color.main_red
var downColor_p20_draw = R.drawable.bg_main_red_2p_2c
var downColor_draw = R.drawable.bg_main_red_5c
var sellProgress_draw = R.drawable.progressbar_bg_depth_left_day
var sellProgress_draw_opposite = R.drawable.progressbar_bg_depth_left_day
var sellProgress_draw_operate = R.drawable.progressbar_bg_depth_red_back
var sellTemp_draw = R.drawable.thumb_red
var sellNode_draw = R.drawable.select_red_node
var downColor_p20 = R.color.main_red_20p
var downColor_gradient = R.drawable.gradient_red_p20

/**
 * Choosing the type already stored returns early, so no relaunch happens. The ordinal is saved
 * before the relaunch so the new process can read it.
 */
fun setUpDownColor(type: UpDownColor) {
    if (getUpDownColorType() == type.ordinal) {
        return
    }
    set(UP_DOWN_COLOR_TYPE, type.ordinal)
    switchUpDownColorType(type)
    AppUtils.relaunchApp()
}

/**
 * A failed read from manager is printed and falls back to the GreenUpRedDown ordinal.
 */
fun getUpDownColorType(): Int {
    val defValue = UpDownColor.GreenUpRedDown.ordinal
    return manager.runCatching {
        getInt(UP_DOWN_COLOR_TYPE, defValue)
    }.getOrElse {
        it.printStackTrace()
        defValue
    }
}

/**
 * Both branches set the same fields, so buy and up take red resources under RedUpGreenDown. Any
 * other value leaves the current ids as they are.
 */
fun switchUpDownColorType(type: UpDownColor) {
    when (type) {
        UpDownColor.GreenUpRedDown -> {
            upColor = R.color.main_green
            upColor_p20_draw = R.drawable.bg_main_green_2p_2c
            upColor_draw = R.drawable.bg_main_green_5c
            buyProgress_draw = R.drawable.progressbar_bg_depth_right_day
            buyTemp_draw = R.drawable.thumb_green
            buyNode_draw = R.drawable.select_green_node
            upColor_p20 = R.color.main_green_20p
            buyProgress_draw_operate = R.drawable.progressbar_bg_depth_green_back
            upColor_gradient = R.drawable.gradient_green_p20

            downColor = R.color.main_red
            downColor_p20_draw = R.drawable.bg_main_red_2p_2c
            downColor_draw = R.drawable.bg_main_red_5c
            sellProgress_draw = R.drawable.progressbar_bg_depth_left_day
            sellTemp_draw = R.drawable.thumb_red
            sellNode_draw = R.drawable.select_red_node
            downColor_p20 = R.color.main_red_20p
            sellProgress_draw_operate = R.drawable.progressbar_bg_depth_red_back
            // The opposite sell bar is not the mirror of the buy bar. Each branch picks its own
            // kchart depth drawable for it.
            sellProgress_draw_opposite = R.drawable.progressbar_bg_kchart_depth_left_day
            downColor_gradient = R.drawable.gradient_red_p20
        }
        UpDownColor.RedUpGreenDown -> {
            upColor = R.color.main_red
            upColor_p20_draw = R.drawable.bg_main_red_2p_2c
            upColor_draw = R.drawable.bg_main_red_5c
            buyProgress_draw = R.drawable.progressbar_bg_depth_left_day
            buyTemp_draw = R.drawable.thumb_red
            buyNode_draw = R.drawable.select_red_node
            buyProgress_draw_operate = R.drawable.progressbar_bg_depth_red_back
            upColor_p20 = R.color.main_red_20p
            upColor_gradient = R.drawable.gradient_red_p20

            downColor_p20_draw = R.drawable.bg_main_green_2p_2c
            downColor = R.color.main_green
            downColor_draw = R.drawable.bg_main_green_5c
            sellProgress_draw = R.drawable.progressbar_bg_depth_right_day
            sellTemp_draw = R.drawable.thumb_green
            sellNode_draw = R.drawable.select_green_node
            sellProgress_draw_operate = R.drawable.progressbar_bg_depth_green_back
            sellProgress_draw_opposite = R.drawable.progressbar_bg_kchart_depth_up
            downColor_p20 = R.color.main_green_20p
            downColor_gradient = R.drawable.gradient_green_p20
        }
        else -> {

        }
    }
}

/**
 * A type equal to the GreenUpRedDown ordinal picks upColor, and any other value picks downColor.
 * Each bind replaces the whole background with a solid, rounded shape whose 21pt radius is turned
 * into pixels.
 */
@BindingAdapter("redGreenSwitch")
fun setUpDownBg(view: View, type: Int) {
    view.background = DrawableCreator.Builder()
            .setSolidColor(
                    ContextCompat.getColor(
                            view.context,
                            if (UpDownColor.GreenUpRedDown.ordinal == type) upColor else downColor
                    ))
            .setCornersRadius(AdaptScreenUtils.pt2Px(21f))
            .build()
}

/**
 * Uses the same ordinal test as setUpDownBg, but loads the prebuilt p20 drawables instead of
 * building a shape.
 */
@BindingAdapter("redGreenSwitchP20")
fun setUpDownBgP20(view: View, type: Int) {
    view.background = ContextCompat.getDrawable(
            view.context,
            if (UpDownColor.GreenUpRedDown.ordinal == type) upColor_p20_draw else downColor_p20_draw
    )
}
