package com.priretia.main.markets

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.downColor
import com.galvavex.common.ui.lineColor
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.upColor
import com.priretia.main.R

// Bar split into up, flat and down segments by share, with the up and down counts below it.
@Composable
fun ChangeSimpleView(modifier: Modifier, upDownCount: Array<Int>?) {
    // Anything other than exactly three counts (up, flat, down, in that order) renders nothing,
    // not even the spacing.
    if (upDownCount != null && upDownCount.size == 3) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Clamping the sum to 1 avoids dividing by zero when every count is 0. Multiplying by
            // 1f makes the divisions below float, not integer. Example: [30, 10, 60] gives weights
            // 0.3, 0.1, 0.6.
            val sum = upDownCount.sum().coerceAtLeast(1) * 1f
            //上涨
            val uPWeight = upDownCount[0] / sum
            //下跌
            val downWeight = upDownCount[2] / sum
            //平
            val middleWeight = upDownCount[1] / sum
            // Each segment keeps a minimum weight so that it stays visible
            Row(
                modifier = Modifier.height(6.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Weights are relative, so clamping skews the shares. [0, 1, 99] draws as 0.05 :
                // 0.05 : 0.99, and all zeros draw three equal segments.
                DrawUpProgress(
                    modifier = Modifier.fillMaxHeight().weight(
                        if (uPWeight < 0.05f) 0.05f else uPWeight
                    ),
                    color = upColor
                )
                Spacer(modifier = Modifier.width(0.4.dp))
                DrawMiddleProgress(
                    modifier = Modifier.fillMaxHeight().weight(
                        if (middleWeight < 0.05f) 0.05f else middleWeight
                    ),
                    color = lineColor
                )
                Spacer(modifier = Modifier.width(0.4.dp))
                DrawDownProgress(
                    modifier = Modifier.fillMaxHeight().weight(
                        if (downWeight < 0.05f) 0.05f else downWeight
                    ),
                    color = downColor
                )
            }
            Spacer(modifier = Modifier.height(3.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                common_title(
                    text = stringResource(id = R.string.up),
                    textColor = mainTxt,
                    textStyle = ComposeAppTheme.typography.txtS12N
                )
                Spacer(modifier = Modifier.width(4.dp))
                common_title(
                    text = upDownCount[0].toString(),
                    textColor = upColor,
                    textStyle = ComposeAppTheme.typography.txtS12N
                )
                // This flexible spacer pushes the down label and count to the right edge.
                Spacer(modifier = Modifier.weight(1f))
                common_title(
                    text = stringResource(id = R.string.down),
                    textColor = mainTxt,
                    textStyle = ComposeAppTheme.typography.txtS12N
                )
                Spacer(modifier = Modifier.width(4.dp))
                common_title(
                    text = upDownCount[2].toString(),
                    textColor = downColor,
                    textStyle = ComposeAppTheme.typography.txtS12N
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

/**
 * Up segment: a filled rect takes whatever width is left after the fixed 6dp DrawRightPath at its
 * end.
 */
@Composable
fun DrawUpProgress(modifier: Modifier, color: Color) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // drawRect without a size fills the whole canvas from topLeft.
        Canvas(modifier = Modifier.fillMaxHeight().weight(1f)) {
            drawRect(
                topLeft = Offset.Zero,
                color = color
            )
        }
        DrawRightPath(modifier = Modifier.size(6.dp), color = color)
    }
}
