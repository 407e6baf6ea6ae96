/*
 * Draws thin edge shadows: each composable layers a half-dp divider in lineColor50P with a mipmap
 * shadow image stretched across the area the caller's modifier gives. BottomShadow puts the line
 * on the top edge, and TopShadow anchors it under the bottom edge.
 */
package com.galvavex.common.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvavex.common.R

@Composable
fun BottomShadow(modifier: Modifier) {
    // The image has no constraints, so it is placed at the top-left and its fill modifiers size it
    // to the whole layout; the caller's modifier must set the height.
    ConstraintLayout(modifier = modifier) {
        val (shadow) = createRefs()
        Divider(
            modifier = Modifier
                .constrainAs(shadow) { top.linkTo(parent.top) }
                .fillMaxWidth()
                .height(0.5.dp),
            color = lineColor50P
        )
        // FillBounds stretches the bitmap to the exact box, ignoring its aspect ratio.
        Image(
            painter = painterResource(R.mipmap.ic_shadow_bottom),
            contentDescription = "shadow_bottom",
            modifier = Modifier
                .fillMaxWidth(1f)
                .fillMaxHeight(),
            contentScale = ContentScale.FillBounds
        )

    }
}

@Composable
fun TopShadow(modifier: Modifier) {
    ConstraintLayout(modifier = modifier) {
        val (shadow) = createRefs()
        Image(
            painter = painterResource(R.mipmap.ic_shadow_top),
            contentDescription = "shadow_top",
            modifier = Modifier
                .fillMaxWidth(1f)
                .fillMaxHeight(),
            contentScale = ContentScale.FillBounds
        )
        Divider(
            modifier = Modifier
                .constrainAs(shadow) { top.linkTo(parent.bottom) }
                .fillMaxWidth(1f)
                .height(0.5.dp),
            color = lineColor50P
        )


    }
}
