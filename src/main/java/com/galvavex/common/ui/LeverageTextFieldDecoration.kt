/*
 * Decorates a single-line leverage input with Material 3's filled text-field decoration box, using
 * fixed colours and zero padding. The value it reports to the box comes from the same shared text
 * state that the leverage filter writes.
 */
package com.galvavex.common.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * 杠杆输入框, LeverageTextField 的 decorationBox 所传入的 Function1
 */
class LeverageTextFieldDecoration(
    private val backgroundColor: Color,
    private val textState: MutableState<String>
) : @Composable (@Composable () -> Unit) -> Unit {
    /**
     * The opt-in covers the experimental Material 3 API called in the body.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        // DecorationBox uses the value string only to tell empty from non-empty for its label and
        // placeholder handling, and innerTextField draws the real text. Text, container and label
        // colours are the same whether focused or not, and both borders are transparent, so focus
        // does not change those colours. With all padding at 0.dp the text sits flush against the
        // container edges.
        TextFieldDefaults.DecorationBox(
            textState.value,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = MutableInteractionSource(),
            isError = false,
            placeholder = null,
            leadingIcon = null,
            trailingIcon = { },
            label = null,
            prefix = null,
            suffix = null,
            supportingText = null,
            colors = OutlinedTextFieldDefaults.colors(focusedTextColor = mainTxt, unfocusedTextColor = mainTxt, focusedContainerColor = backgroundColor, unfocusedContainerColor = backgroundColor, cursorColor = subTxt, focusedBorderColor = Color.Transparent, unfocusedBorderColor = Color.Transparent, focusedLabelColor = subTxt, unfocusedLabelColor = subTxt),
            contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(start = 0.dp, end = 0.dp, top = 0.dp, bottom = 0.dp)
        )
    }
}
