package com.galvavex.common.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

private fun style(size: Int, weight: FontWeight, color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified) =
    TextStyle(fontSize = size.sp, fontWeight = weight, color = color)

/**
 * The app's text styles, named txtS<size><weight>: N normal, M medium, B bold.
 */
@Immutable
class Typography {
    val txtS10N = style(10, FontWeight.Normal)
    val txtS10M = style(10, FontWeight.Medium)
    val txtS11N = style(11, FontWeight.Normal)
    val txtS11M = style(11, FontWeight.Medium)
    val txtS11B = style(11, FontWeight.Bold)
    val txtS12N = style(12, FontWeight.Normal)
    val txtS12M = style(12, FontWeight.Medium)
    val txtS12B = style(12, FontWeight.Bold)
    val txtS13B = style(13, FontWeight.Bold)
    val txtS14N = style(14, FontWeight.Normal)
    val txtS14M = style(14, FontWeight.Medium)
    val txtS14B = style(14, FontWeight.Bold)
    val txtS15N = style(15, FontWeight.Normal)
    val txtS15B = style(15, FontWeight.Bold)
    val txtS16N = style(16, FontWeight.Normal)
    val txtS16B = style(16, FontWeight.Bold)
    val txtS17B = style(17, FontWeight.Bold)
    val txtS18M = style(18, FontWeight.Medium)
    val txtS18B = style(18, FontWeight.Bold)
    val txtS19B = style(19, FontWeight.Bold)
    val txtS20B = style(20, FontWeight.Bold)
    val txtS21B = style(21, FontWeight.Bold)
    val txtS27B = style(27, FontWeight.Bold)
    /** Medium blue text, as on the outlined (white) button. */
    val mediumBlue = style(14, FontWeight.Medium, MainBlue)
    /** Medium text on the filled blue button. */
    val mediumBlueStroke = style(14, FontWeight.Medium, White)
}

val LocalTypography = staticCompositionLocalOf { Typography() }

/** The typography outside a composition (same values GlobalTheme provides). */
val ThemeTypography = Typography()

/**
 * Root of every Compose screen: provides the app typography (read through
 * ComposeAppTheme.typography) and a Material colour scheme built on the app colours.
 * Dialogs pass darkTheme = false to stay light whatever the system setting.
 */
@Composable
fun GlobalTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val colorScheme = if (darkTheme) {
        darkColorScheme(primary = MainBlue, error = MainRed)
    } else {
        lightColorScheme(primary = MainBlue, background = White, surface = White, error = MainRed)
    }
    CompositionLocalProvider(LocalTypography provides ThemeTypography) {
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}
