/*
 * Draws the fixed-height white title bar of the Compose screens. The centred title and up to two
 * icons are aligned inside one Box. Each icon is a borderless tap target built by BarIcon.
 */
package com.galvavex.common.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvavex.common.ui.bar_title
import com.galvavex.common.ui.white

/**
 * Title bar of the Compose screens: a start icon (usually back), the centred title and an optional
 * end icon.
 */
@Composable
fun AppBar(
    title: String,
    @DrawableRes leftImg: Int,
    onLeftClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes rightImg: Int? = null,
    onRightClick: () -> Unit = {},
) {
    // The height is fixed at 44dp, the same size as each BarIcon, so the icons fill the bar's
    // height exactly.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(white)
    ) {
        // The start icon is always drawn. Callers without a back action still have to pass an
        // image and a handler.
        BarIcon(leftImg, onLeftClick, Modifier.align(Alignment.CenterStart))
        // The title is centred across the whole bar, not between the icons. The 50dp side padding
        // is wider than a 44dp icon, so a long title stops short of both icon areas.
        bar_title(
            text = title,
            modifier = Modifier.align(Alignment.Center).padding(horizontal = 50.dp),
            textAlign = TextAlign.Center
        )
        // When rightImg is null, no end icon is drawn and onRightClick is never called.
        if (rightImg != null) {
            BarIcon(rightImg, onRightClick, Modifier.align(Alignment.CenterEnd))
        }
    }
}

/**
 * The tap target is a 44dp square with a 20dp image centred in it. Indication is null, so a press
 * shows no ripple.
 */
@Composable
private fun BarIcon(@DrawableRes icon: Int, onClick: () -> Unit, modifier: Modifier) {
    Box(
        modifier = modifier
            .size(44.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // The image has no content description, so accessibility services get no label for the
        // icon.
        Image(painter = painterResource(id = icon), contentDescription = null, modifier = Modifier.size(20.dp))
    }
}
