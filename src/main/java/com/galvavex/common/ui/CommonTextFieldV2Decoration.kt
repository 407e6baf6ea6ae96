/*
 * Draws a placeholder for a field whose text is given as a plain string rather than a state: the
 * hint shows in the secondary colour while that string is empty, then the inner field.
 */
package com.galvavex.common.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * 普通构建的文本输入框V2, CommonTextFieldV2 的 decorationBox 所传入的 Function1
 */
class CommonTextFieldV2Decoration(
    private val txt: String,
    private val hint: String,
    private val textAlign: TextAlign,
    private val placeholderStyle: TextStyle
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        // txt is fixed when the object is built, so the hint only hides after the caller builds a
        // new instance with non-empty text.
        if (txt.isEmpty()) {
            Text(
                hint,
                color = subTxt,
                textAlign = textAlign,
                overflow = TextOverflow.Ellipsis,
                maxLines = Int.MAX_VALUE,
                style = placeholderStyle
            )
        }
        innerTextField()
    }
}
