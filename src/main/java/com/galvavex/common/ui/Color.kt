/*
 * Defines the Compose color palette and mutable up/down colors and operate icons.
 * switchUpDownComposeColorType reassigns these so rising values show red or green according to the
 * chosen scheme.
 */
package com.galvavex.common.ui

import androidx.compose.ui.graphics.Color
import com.galvavex.common.R
import com.priretia.mvvmhabit.utils.UpDownColor

val MainTxt = Color(0xFF16151A)
val MainTxtP60 = Color(0x9516151A)
val SubTxt = Color(0xFF9B9B9B)
val SubTxtP10 = Color(0x199A9FB5)
val SubTxtP50 = Color(0x799A9FB5)
val MainBlue = Color(0xFF2649EF)
/**
 * Alpha byte 0x19 is 25 of 255, about 10% opacity, which is the same alpha used by the other P10
 * colors.
 */
val MainBlueP10 = Color(0x192649EF)
val MainBlueP20 = Color(0x322649EF)
val SubBlue = Color(0xFFEBF2FA)
val IndexBg = Color(0xFFF4F4F4)
val MarketIndexBg = Color(0xFFEBEBEB)
val LightBlue = Color(0xFF93A4F7)
val PositionLightColor = Color(0xFFCCCCCC)
val MainGreen = Color(0xFF01BD8B)
val TabTipsBgColor = Color(0xFF06F0C6)
val MainGreenProgress = Color(0xFFF2F9F1)
val MainGreenP10 = Color(0x1901BD8B)
val MainRed = Color(0xFFFF5555)
val MainRedP10 = Color(0x19FF5555)
val MainRedProgress = Color(0x12FF5555)
val MainYellow = Color(0xFFFAAD3A)
val MainYellowP10 = Color(0x19FAAD3A)
val LineColor = Color(0xFFDADDEA)
val GreyColor = Color(0xFFECEEF4)
val LineColor50P = Color(0xFFECEDF4)
val White = Color(0xFFFFFFFF)
val SubWhite = Color(0xFFF7F9FC)
val Translate = Color(0xFFFFFFFF)
/**
 * These are plain vars, not Compose state, so reassigning them does not trigger recomposition of
 * screens already drawn.
 */
var upColor = MainGreen
var upP10Color = MainGreenP10
var upProgressColor = MainGreenProgress
var upOperateBitmap = R.mipmap.ic_green_operate
var downColor = MainRed
var downP10Color = MainRedP10
var downProgressColor = MainRedProgress
var downOperateBitmap = R.mipmap.ic_red_operate

/**
 * Reassigns all eight up/down globals together so colors and icons stay paired, and any other
 * UpDownColor value leaves them unchanged.
 */
fun switchUpDownComposeColorType(type: UpDownColor) {
    when (type) {
        UpDownColor.RedUpGreenDown -> {
            upColor = MainRed
            upP10Color = MainRedP10
            upProgressColor = MainRedProgress
            // The red-up scheme uses the _left and _right icon variants rather than the default
            // icons.
            upOperateBitmap = R.mipmap.ic_red_operate_left
            downColor = MainGreen
            downP10Color = MainGreenP10
            downProgressColor = MainGreenProgress
            downOperateBitmap = R.mipmap.ic_green_operate_right
        }
        UpDownColor.GreenUpRedDown -> {
            upColor = MainGreen
            upP10Color = MainGreenP10
            upProgressColor = MainGreenProgress
            upOperateBitmap = R.mipmap.ic_green_operate
            downColor = MainRed
            downP10Color = MainRedP10
            downProgressColor = MainRedProgress
            downOperateBitmap = R.mipmap.ic_red_operate
        }
        else -> {}
    }
}
