/*
 * Draws a small rounded text label that triggers a quick close of positions through a supplied
 * callback when tapped, with no press ripple. It is an extension on AnimatedVisibilityScope, so
 * callers must place it inside an animated-visibility content block. Taps reach the callback
 * through an OrderScreamClosePositionClick wrapper.
 */
package com.priretia.main.contract

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.indexBg
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.outline_txt

/**
 * The instance keeps one callback, which is passed unchanged into the click wrapper.
 */
internal class OrderScreamClosePositionButton(private val onClosingAllPositionClick: () -> Unit) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // The interaction source is remembered so it survives recomposition. Indication is null,
        // so a tap shows no visual feedback.
        outline_txt(
            stringResource(R.string.closing_position_quickly),
            Modifier
                .wrapContentWidth()
                .height(24.dp)
                .background(indexBg, RoundedCornerShape(12.dp))
                .padding(horizontal = 10.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = remember(onClosingAllPositionClick) {
                        // This is recreated only when the callback reference changes, so
                        // recompositions keep the same handler object.
                        OrderScreamClosePositionClick(onClosingAllPositionClick)
                    }
                ),
            color = mainTxt,
            style = ComposeAppTheme.typography.txtS12N
        )
    }
}
