/*
 * Draws a 30dp full-width white header row with a futures title on the left and a small gray
 * down-arrow on the right. The whole row is the tap target, and a tap is handed to an
 * OperateScreamExpandClick built from the fragment. Because it is an extension on
 * AnimatedVisibilityScope, it can only be called from inside an animated-visibility content block.
 */
package com.priretia.main.contract

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt

@Composable
internal fun AnimatedVisibilityScope.OperateScreamAnimatedContent(fragment: ContractFragment) {
    // Indication is null, so tapping the row shows no ripple or press highlight.
    Row(
        Modifier.background(Color.White)
            .fillMaxWidth()
            .clickable(
                interactionSource = remember {
                    // The interaction source is remembered, so recomposition keeps the same
                    // instance instead of creating a new one.
                    MutableInteractionSource()
                },
                indication = null,
                onClick = OperateScreamExpandClick(
                    fragment
                )
            )
            .height(30.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width the fixed-size arrow leaves, which pushes the
        // arrow to the right edge.
        common_title(
            text = stringResource(com.galvavex.common.R.string.k_line_future),
            modifier = Modifier
                .padding(start = 15.dp)
                .wrapContentHeight()
                .weight(1f),
            color = mainTxt,
            style = ComposeAppTheme.typography.txtS12B,
        )
        // The arrow is 15dp from the right edge, which matches the title's 15dp start inset.
        Image(
            painterResource(com.galvavex.common.R.mipmap.ic_down_gray),
            contentDescription = "expand",
            modifier = Modifier
                .padding(end = 15.dp)
                .size(8.5.dp, 5.5.dp)
        )
    }
}
