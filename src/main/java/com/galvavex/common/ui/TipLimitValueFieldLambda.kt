/*
 * Decorates the limit field with a zero-padding, single-line DecorationBox whose container is
 * white and whose borders stay transparent whether or not it is focused, so no outline ever
 * appears. The placeholder is built by TipLimitValueHintLambda from hint and placeholderStyle.
 * text is only read, so that DecorationBox can show that placeholder while the field is empty.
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

internal class TipLimitValueFieldLambda(
    private val text: MutableState<String>,
    private val hint: String,
    private val placeholderStyle: TextStyle
) {
    /**
     * DecorationBox here is Material3 API marked ExperimentalMaterial3Api, so this annotation
     * passes the opt-in requirement on to every caller.
     */
    @ExperimentalMaterial3Api
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        TextFieldDefaults.DecorationBox(
            value = text.value,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = MutableInteractionSource(),
            contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 0.dp
            ),
            placeholder = { TipLimitValueHintLambda(hint, placeholderStyle)() },
            trailingIcon = {},
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = mainTxt,
                unfocusedTextColor = mainTxt,
                focusedContainerColor = white,
                unfocusedContainerColor = white,
                cursorColor = subTxt,
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
                focusedLeadingIconColor = Color.Transparent,
                focusedLabelColor = subTxt,
                unfocusedLabelColor = subTxt,
                focusedPlaceholderColor = Color.Transparent
            )
        )
    }
}
