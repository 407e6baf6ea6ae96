/*
 * Exposes the theme typography, read from LocalTypography during composition.
 */
package com.galvavex.common.ui

import androidx.compose.runtime.Composable

object ComposeAppTheme {

    val typography: Typography
        @Composable
        get() = LocalTypography.current
}
