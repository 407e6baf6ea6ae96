/*
 * Maps a price movement to theme colors: a positive change gives upColor, a negative one gives
 * downColor, and zero gives a neutral color that depends on use (badge fill, text or light
 * background). MarketChangeView draws a 72x28dp rounded badge with white text, filled by
 * initMarketChangeColor. initMarketLastPriceColor instead compares a price string with a cached
 * previous price, so its result depends on the order of calls.
 */
package com.galvavex.common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.downP10Color
import com.galvavex.common.ui.downColor
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.marketIndexBg
import com.galvavex.common.ui.positionLightColor
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.upColor
import com.galvavex.common.ui.upP10Color
import com.galvavex.common.ui.common_title
import com.priretia.mvvmhabit.utils.isNum

@Composable
fun MarketChangeView(modifier: Modifier, txt: String, change: Double) {
    Box(modifier
        .size(
            72.dp,
            28.dp
        )
        .background(
            color = initMarketChangeColor(change),
            shape = RoundedCornerShape(
                14.dp
            )
        ), contentAlignment = Alignment.Center
    ) { common_title(text = txt,color = Color.White, style = ComposeAppTheme.typography.txtS14B) }
}

fun initMarketChangeColor(change: Double): Color {
    // Zero, including -0.0, is neither greater nor less than 0.00, so it takes the final neutral
    // branch.
    return if (change > 0.00)
        upColor
    else if (change < 0.00)
        downColor
    else
        positionLightColor
}

fun initMarketChangeTextColor(change: Double): Color {
    return if (change > 0.00)
        upColor
    else if (change < 0.00)
        downColor
    else
        subTxt
}

/**
 * Holds the last numeric price passed to initMarketLastPriceColor; it is one value shared by all
 * callers.
 */
var lastPriceCache: String = "0"

fun initMarketLastPriceColor(lastPrice: String): Color {
    var result = mainTxt
    // Non-numeric input returns mainTxt and leaves the cache unchanged. Example: with the cache at
    // "10", input "10.5" gives upColor and the cache becomes "10.5".
    if (lastPrice.isNum() && lastPriceCache.isNum()) {
        result = if (lastPrice.toBigDecimal().compareTo(lastPriceCache.toBigDecimal()) > 0) {
            upColor
        } else if (lastPrice.toBigDecimal().compareTo(lastPriceCache.toBigDecimal()) < 0) {
            downColor
        } else {
            mainTxt
        }
        lastPriceCache = lastPrice
    }
    return result
}

fun initMarketChangeBgColor(change: Double): Color {
    return if (change > 0.00)
        upP10Color
    else if (change < 0.00)
        downP10Color
    else
        marketIndexBg
}
