/*
 * Draws the small circle marker for a market row as AnimatedVisibility content, sized 7dp and
 * colored from isUp.
 */
package com.priretia.main.contract

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvavex.common.ui.DrawCircle
import com.galvavex.common.ui.downColor
import com.galvavex.common.ui.upColor

private class MarketItemCircle(
    private val isUp: Boolean,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override operator fun invoke(scope: AnimatedVisibilityScope) {
        // The color depends on isUp alone, so a given instance draws the same color on every call.
        DrawCircle(
            color = if (isUp) downColor else upColor,
            modifier = Modifier.size(7.dp),
        )
    }
}
