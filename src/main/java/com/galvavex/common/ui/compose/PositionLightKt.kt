/*
 * Draws a five-bar level indicator: a row of 2dp-wide bars, each 10dp tall, with 2dp gaps between
 * them. The first pilotLamp bars are drawn in mainBlue and the rest in positionLightColor.
 */
package com.galvavex.common.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.positionLightColor

@Composable
fun PositionLight(modifier: Modifier, pilotLamp: Int) {
    // wrapContentWidth sizes the row to its children: 5 bars × 2dp plus 4 gaps × 2dp gives 18dp.
    // The fixed 10dp height is the height that fillMaxHeight gives each bar.
    Row(
        modifier = modifier
            .wrapContentWidth()
            .height(10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Bar n lights when pilotLamp >= n. For example, pilotLamp 3 lights bars 1 to 3 and leaves
        // bars 4 and 5 in positionLightColor. Zero or a negative value lights none, and any value
        // above 5 lights all five.
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(2.dp),
            color = if (pilotLamp >= 1) mainBlue else positionLightColor,
        )
        Spacer(Modifier.width(2.dp))
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(2.dp),
            color = if (pilotLamp >= 2) mainBlue else positionLightColor,
        )
        Spacer(Modifier.width(2.dp))
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(2.dp),
            color = if (pilotLamp >= 3) mainBlue else positionLightColor,
        )
        Spacer(Modifier.width(2.dp))
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(2.dp),
            color = if (pilotLamp >= 4) mainBlue else positionLightColor,
        )
        Spacer(Modifier.width(2.dp))
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(2.dp),
            color = if (pilotLamp >= 5) mainBlue else positionLightColor,
        )
    }
}
