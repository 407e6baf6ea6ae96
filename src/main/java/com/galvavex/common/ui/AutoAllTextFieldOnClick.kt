/*
 * Wraps a click callback in a function object that forwards every invocation to it.
 */
package com.galvavex.common.ui

/**
 * 布局的文本输入框，AutoAllTextField 的onClick 值
 */
class AutoAllTextFieldOnClick(private val onAutoAllClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onAutoAllClick.invoke()
    }
}
