package com.galvavex.common.ui

/**
 * 杠杆输入框, LeverageTextField 的 onTextChange 值
 */
object LeverageTextFieldNoOpTextChange : (String) -> Unit {
    /**
     * Ignores every value, so no text-change callback runs when this default is used.
     */
    override fun invoke(p1: String) = Unit
}
