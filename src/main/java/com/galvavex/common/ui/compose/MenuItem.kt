/*
 * Immutable description of one menu entry: translatable title, optional icon id, enabled flag,
 * tint and click action.
 */
package com.galvavex.common.ui.compose

import androidx.compose.ui.graphics.Color
import com.galvavex.common.ui.TranslatableString

data class MenuItem(
    val title: TranslatableString,
    val icon: Int? = null,
    val enabled: Boolean = true,
    val tint: Color = Color.Unspecified,
    val onClick: () -> Unit
)
