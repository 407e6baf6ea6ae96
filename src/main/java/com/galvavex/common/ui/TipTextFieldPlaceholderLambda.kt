/*
 * Decorates a text field by composing the hint, limited to one line, cut with an ellipsis and
 * colored subTxt, followed by the inner field itself. The hint appears only while text is empty,
 * so text must be the same state the field edits.
 */
package com.galvavex.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material.Text

internal class TipTextFieldPlaceholderLambda(
    private val hint: String,
    private val placeholderStyle: TextStyle,
    private val text: MutableState<String>
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // The hint is drawn under the field while it is empty
        if (text.value.isEmpty()) {
            Text(
                text = hint, maxLines = 1,
                style = placeholderStyle,
                overflow = TextOverflow.Ellipsis, color = subTxt,
                textAlign = TextAlign.Start
            )
        }
        // Called unconditionally, since without it the editable field would not be composed at
        // all.
        innerTextField()
    }
}
