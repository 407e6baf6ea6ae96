package com.galvavex.common.ui

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/*
 * Lower-case names of the palette, as the screens use them (plain values, so they also serve
 * outside composition, e.g. in enum constructors).
 */
val mainTxt = MainTxt
val mainTxtP60 = MainTxtP60
val subTxt = SubTxt
val subTxtP50 = SubTxtP50
val mainBlue = MainBlue
val mainBlueP10 = MainBlueP10
val subBlue = SubBlue
val indexBg = IndexBg
val marketIndexBg = MarketIndexBg
val positionLightColor = PositionLightColor
val mainGreen = MainGreen
val mainRed = MainRed
val mainYellow = MainYellow
val lineColor = LineColor
val greyColor = GreyColor
val lineColor50P = LineColor50P
val white = White
val subWhite = SubWhite
val mainWhite = White
val primary = MainBlue
val textColor = MainTxt
val common_txt = MainTxt
val subLine = LineColor
val cardBg = SubWhite
val transWhite = Color(0x33FFFFFF)
val IndexUnselectBg = IndexBg

/** Fixed red (UpColor) and green (DownColor); UpAndDownIsRed tells which one means "up" now. */
val UpColor = MainRed
val DownColor = MainGreen
val UpColorLight = MainRedP10
val DownColorLight = MainGreenP10
val UpAndDownIsRed: Boolean
    get() = upColor == MainRed

/** Background of the dark-blue tags, dark navy into the main blue. */
fun getDarkBlueBrush(): Brush = Brush.horizontalGradient(listOf(Color(0xFF1B2A6B), MainBlue))
