/*
 * Provides a text field's hint as a composable lambda that passes a fixed hint string, colour and
 * style to common_title.
 */
package com.galvavex.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * 普通构建的文本输入框, SimpleTextField 的 hintTitle 所传入的 Function0
 */
class SimpleTextFieldHint(private val hint: String, private val tipColor: Color, private val textStyle: TextStyle): @Composable () -> Unit  {
    @Composable
    override fun invoke() {
        common_title(hint, color = tipColor, style = textStyle)
    }
}
