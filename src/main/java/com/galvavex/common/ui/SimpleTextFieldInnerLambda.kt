/*
 * Supplies the decoration box for a single-line text field by wrapping the caller's inner text
 * field in Material3's DecorationBox with zero content padding. The hint, drawn by common_title in
 * tipColor, is the placeholder, and backgroundColor fills the container whether or not the field
 * is focused. The border is transparent until the field is focused, then takes focusedBorderColor.
 * interactionSource should be the same one given to the field itself, since DecorationBox reads
 * focus from it.
 */
package com.galvavex.common.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

// Decoration box of SimpleTextField: borderless-padding field with a placeholder hint.
internal class SimpleTextFieldInnerLambda(
    private val backgroundColor: Color,
    private val focusedBorderColor: Color,
    private val text: MutableState<String>,
    private val hint: String,
    private val tipColor: Color,
    private val textStyle: TextStyle,
    private val interactionSource: MutableInteractionSource
) {
    @ExperimentalMaterial3Api
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // value only decides whether the placeholder shows, because DecorationBox draws it while
        // the value is empty; text is read here and never written, and the text color is fixed at
        // mainTxt in both focus states.
        TextFieldDefaults.DecorationBox(
            value = text.value,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(
                start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp
            ),
            placeholder = {
                common_title(text = hint, color = tipColor, style = textStyle)
            },
            trailingIcon = {},
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = mainTxt,
                unfocusedTextColor = mainTxt,
                focusedContainerColor = backgroundColor,
                unfocusedContainerColor = backgroundColor,
                cursorColor = subTxt,
                focusedBorderColor = focusedBorderColor,
                unfocusedBorderColor = Color.Transparent,
                focusedLabelColor = subTxt,
                unfocusedLabelColor = subTxt
            )
        )
    }
}
