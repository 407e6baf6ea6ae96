/*
 * Draws a small rounded text label that runs a supplied cancel-all callback when tapped, with no
 * press ripple. The composable is an extension on AnimatedVisibilityScope, so it can only be
 * called inside an animated-visibility content block. The tap handler is an
 * OrderScreamCancelAllClick wrapping the callback.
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
 * The callback is fixed per instance; the handler is remembered against it, so passing a different
 * lambda rebuilds the handler.
 */
internal class OrderScreamCancelAllButton(private val onCancelAllClick: () -> Unit) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // Background comes before padding, so the 12.dp-rounded fill spans the whole 24.dp-high
        // pill. Clickable comes after padding, so only the text inside the 10.dp side padding
        // takes taps.
        outline_txt(
            stringResource(R.string.all_revoke),
            Modifier
                .wrapContentWidth()
                .height(24.dp)
                .background(indexBg, RoundedCornerShape(12.dp))
                .padding(horizontal = 10.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = remember(onCancelAllClick) { OrderScreamCancelAllClick(onCancelAllClick) }
                ),
            color = mainTxt,
            style = ComposeAppTheme.typography.txtS12N
        )
    }
}
