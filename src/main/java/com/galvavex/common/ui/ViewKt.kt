/*
 * Provides two small Compose widgets: a canvas that fills a circle in a given colour, and a small
 * clipped icon button that switches between up and down arrows. The caller controls the button:
 * its arrow follows only isExpandOrNot, and each click reports the opposite value.
 */
package com.galvavex.common.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.galvavex.common.R
import com.galvavex.common.ui.compose.HsIconButton

@Composable
fun DrawCircle(color: Color, modifier: Modifier) {
    // drawCircle's default radius is half the canvas's smaller side, so the modifier's size sets
    // the circle's size.
    Canvas(
        modifier = modifier,
        onDraw = {
            drawCircle(color = color, center = center)
        })
}

@Composable
fun ExpandView(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    /**
     * 是否展开显示
     */
    isExpandOrNot: Boolean = false,
    contentDescription: String? = null,
    onClick: ((Boolean) -> Unit),
) {
    val isExpand = remember {
        mutableStateOf(false)
    }
    // A click reports !isExpandOrNot, e.g. false gives true. The arrow stays down until the caller
    // passes true back in.
    HsIconButton(
        onClick = {
            isExpand.value = !isExpandOrNot
            onClick(isExpand.value)
        },
        modifier = modifier
            .size(12.dp, 6.85.dp)
            .clip(CircleShape),
        enabled = enabled,
    ) {
        Icon(
            painter = painterResource(
                id = if (isExpandOrNot) R.mipmap.ic_expand_up else R.mipmap.ic_expand_down
            ),
            contentDescription = contentDescription,
            tint = lineColor
        )
    }
}
