/*
 * Draws a text field's placeholder: while the shared text state is empty the hint appears in the
 * secondary text colour, ellipsised and with no line limit, and the inner editable field is always
 * drawn after it.
 */
package com.galvavex.common.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * 普通构建的文本输入框, CommonTextField 的 decorationBox 所传入的 Function1
 */
class CommonTextFieldDecoration(
    private val hint: String,
    private val textAlign: TextAlign,
    private val placeholderStyle: TextStyle,
    private val textState: MutableState<String>
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        // The state is read on every recomposition, so the hint hides as soon as the state holds
        // any character.
        if (textState.value.isEmpty()) {
            Text(
                hint,
                color = subTxt,
                textAlign = textAlign,
                overflow = TextOverflow.Ellipsis,
                maxLines = Int.MAX_VALUE,
                style = placeholderStyle
            )
        }
        // This is emitted whether or not the hint shows, so the field stays editable and focusable
        // while empty.
        innerTextField()
    }
}
