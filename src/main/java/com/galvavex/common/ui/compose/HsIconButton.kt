/*
 * Renders an icon-style button as a centered Box that is at least 48dp wide. Clicks carry button
 * semantics and show an unbounded ripple in the given color. When disabled, clicks are ignored and
 * the content is drawn at the disabled content alpha; when enabled, the surrounding alpha is kept.
 */
package com.galvavex.common.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * Radius of the unbounded ripple; 24dp gives a 48dp circle, matching the minimum width set below.
 */
private val RippleRadius = 24.dp

@Composable
fun HsIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    rippleColor: Color = Color.White,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = 48.dp)
            .clickable(
                enabled = enabled,
                role = Role.Button,
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = RippleRadius, color = rippleColor),
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // Content that reads LocalContentAlpha fades when disabled without checking enabled
        // itself.
        CompositionLocalProvider(LocalContentAlpha provides if (enabled) LocalContentAlpha.current else ContentAlpha.disabled) {
            content()
        }
    }
}
