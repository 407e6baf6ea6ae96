/*
 * Gates edits: a proposed value reaches the shared text state and the change callback only if it
 * fully matches the optional regex or is empty, and with no regex every edit passes.
 */
package com.galvavex.common.ui

import androidx.compose.runtime.MutableState

/**
 * 普通构建的文本输入框, CommonTextField 的 onValueChange 所传入的 Function1
 */
class CommonTextFieldFilter(
    private val inputRegex: Regex?,
    private val onTextChange: (String) -> Unit,
    private val textState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(textFieldValue: String) {
        if (inputRegex != null) { // 包含过滤规则
            // A rejected edit is dropped silently and the state keeps its old value; with \d* an
            // edit to "12a" leaves "12".
            if (inputRegex.matches(textFieldValue) || textFieldValue.isEmpty()) { // 符合过滤规则 或者 清空文本
                textState.value = textFieldValue
                onTextChange.invoke(textFieldValue)
            }
        } else { // 无过滤规则
            textState.value = textFieldValue
            onTextChange.invoke(textFieldValue)
        }
    }
}
