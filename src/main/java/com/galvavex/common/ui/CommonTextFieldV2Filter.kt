package com.galvavex.common.ui

/**
 * 普通构建的文本输入框, CommonTextFieldV2 的 onValueChange 所传入的 Function1
 */
class CommonTextFieldV2Filter(
    private val inputRegex: Regex?,
    private val onTextChange: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(textFieldValue: String) {
        if (inputRegex != null) { // 包含过滤规则
            // This class keeps no state, so the caller must store the value passed to onTextChange
            // or typed text never appears.
            if (inputRegex.matches(textFieldValue) || textFieldValue.isEmpty()) { // 符合过滤规则 或者 清空文本
                onTextChange.invoke(textFieldValue)
            }
        } else { // 无过滤规则
            onTextChange.invoke(textFieldValue)
        }
    }
}
