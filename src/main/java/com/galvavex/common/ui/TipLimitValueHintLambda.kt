/*
 * Draws the limit field's placeholder: the hint in placeholderStyle, colored lineColor, through
 * common_title.
 */
package com.galvavex.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

internal class TipLimitValueHintLambda(
    private val hint: String,
    private val placeholderStyle: TextStyle
) {
    @Composable
    operator fun invoke() {
        common_title(
            text = hint,
            style = placeholderStyle,
            color = lineColor
        )
    }
}
