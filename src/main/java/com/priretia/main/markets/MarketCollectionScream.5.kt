package com.priretia.main.markets

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp

/**
 * 展示进行中Item
 */
@Composable
fun DrawMiddleProgress(modifier: Modifier, color: Color) {
    Row(
        verticalAlignment = Alignment.Top,
        modifier = modifier,
        horizontalArrangement = Arrangement.Start
    ) {
        // Both end triangles are fixed 6.dp squares. With the row 6.dp tall, their slanted sides
        // run parallel, so the whole item reads as one parallelogram.
        DrawLeftPath(
            Modifier.size(6.dp),
            color
        )

        Canvas(modifier = Modifier
            .fillMaxHeight()
            .weight(1f), onDraw = remember(color) {
            {
                // With no size given, drawRect fills from topLeft to the canvas edge, covering the
                // whole weighted area.
                drawRect(color, topLeft = Offset.Zero)
            }
        })

        DrawRightPath(modifier = Modifier.size(6.dp), color = color)
    }

}

/**
 * 展示进行中Item
 */
@Composable
fun DrawDownProgress(modifier: Modifier, color: Color) {
    Row(
        verticalAlignment = Alignment.Top,
        modifier = modifier,
        horizontalArrangement = Arrangement.Start
    ) {
        DrawLeftPath(
            Modifier.size(6.dp),
            color
        )

        // There is no right triangle here, so the bar runs flush to the row's end.
        Canvas(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f), onDraw = remember(color) {
                {
                    drawRect(color, topLeft = Offset.Zero)
                }
            })
    }
}

/**
 * 右侧三角形
 */
@Composable
fun DrawRightPath(modifier: Modifier, color: Color) {
    // Keyed on color, so a color change builds a new draw lambda and an unchanged color reuses the
    // cached one.
    val onDraw: DrawScope.() -> Unit = remember(color) {
        {
            val path = Path()
            path.moveTo(0f, 0f)
            path.lineTo(size.width, 0f)
            // The right angle sits at top-left and the hypotenuse runs from top-right down to
            // bottom-left.
            path.lineTo(0f, size.height)
            path.close()
            drawPath(path, color, style = Fill)
        }
    }
    Canvas(modifier = modifier, onDraw = onDraw)

}

/**
 * 左侧三角形
 */
@Composable
fun DrawLeftPath(modifier: Modifier, color: Color) {
    val onDraw: DrawScope.() -> Unit = remember(color) {
        {
            val path = Path()
            path.moveTo(0f, size.height)
            // The right angle sits at bottom-right and the hypotenuse runs from bottom-left up to
            // top-right.
            path.lineTo(size.width, size.height)
            path.lineTo(size.width, 0f)
            path.close()
            drawPath(path, color, style = Fill)
        }
    }
    Canvas(modifier = modifier, onDraw = onDraw)

}
