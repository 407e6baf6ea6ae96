package com.galvavex.common.ui

/**
 * 普通构建的文本输入框V2, CommonTextFieldV2 的 onTextChange 值
 */
object CommonTextFieldV2NoOpTextChange : (String) -> Unit {
    /**
     * Ignores every value, so no text-change callback runs when this default is used.
     */
    override fun invoke(p1: String) = Unit
}
