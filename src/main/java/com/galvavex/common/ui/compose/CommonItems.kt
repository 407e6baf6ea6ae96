/*
 * Small shared building blocks for Compose screens: a tinted icon, the closing row of a
 * bottom-sheet list, a red-dot badge wrapper, and the click action of a ShapeScrollTab chip. The
 * click action writes the shared selection state before it calls the caller's callback. That way
 * the chip highlight moves even if the caller does nothing with the index.
 */
package com.galvavex.common.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainRed
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subWhite
import com.galvavex.common.ui.white

/** A resource icon of a fixed size, tinted. */
@Composable
fun AppIcon(@DrawableRes iconRes: Int, iconSize: Dp, iconTint: Color, modifier: Modifier = Modifier) {
    // The icon has no content description. Its size is chained after the caller's modifier, so the
    // fixed iconSize wins over any size the caller set.
    Icon(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = modifier.size(iconSize),
        tint = iconTint
    )
}

/** The last row of a bottom sheet list: a grey gap and a centred "cancel" row. */
@Composable
fun CloseItem(onCloseClick: () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        // This 8dp subWhite band visually separates the cancel row from the list above it.
        Box(Modifier.fillMaxWidth().height(8.dp).background(subWhite))
        // The whole 50dp row is the tap target. Unlike the bar icons, it keeps the default press
        // indication.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(white)
                .clickable(onClick = onCloseClick),
            contentAlignment = Alignment.Center
        ) {
            common_title(
                text = stringResource(R.string.cancel),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS16N
            )
        }
    }
}

/** Wraps content and, when showTips is true, draws a small red dot at its top end. */
@Composable
fun CircleTips(showTips: Boolean, content: @Composable () -> Unit) {
    Box {
        content()
        // The dot is drawn after the content, so it lies on top. The offset of 2dp right and 2dp
        // up pushes the 6dp dot partly past the content's top-end corner.
        if (showTips) {
            Box(
                Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 2.dp, y = (-2).dp)
                    .size(6.dp)
                    .background(mainRed, CircleShape)
            )
        }
    }
}

/** Click of one ShapeScrollTab chip: selects it and reports its index. */
internal class ShapeScrollTabClick(
    private val index: Int,
    private val onTabClick: (Int) -> Unit,
    private val selectedTabIndex: MutableIntState
) : () -> Unit {
    /**
     * The index is stored first, so the highlighted chip is already the tapped one when onTabClick
     * runs. Tapping the selected chip again still calls onTabClick.
     */
    override fun invoke() {
        selectedTabIndex.intValue = index
        onTabClick(index)
    }
}
