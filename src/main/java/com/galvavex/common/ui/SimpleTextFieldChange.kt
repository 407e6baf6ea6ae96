/*
 * Accepts every edit unfiltered, writing it to the shared text state and then passing it to the
 * change callback.
 */
package com.galvavex.common.ui

import androidx.compose.runtime.MutableState

/**
 * 普通构建的文本输入框, SimpleTextField 的 onValueChange 所传入的 Function1
 */
class SimpleTextFieldChange(
    private val onTextChange: (String) -> Unit,
    private val textState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(textFieldValue: String) {
        textState.value = textFieldValue
        onTextChange.invoke(textFieldValue)
    }
}
