/*
 * Shared no-op text layout callback that discards every result.
 */
package com.priretia.main.notice

import androidx.compose.ui.text.TextLayoutResult

/**
 * 文本布局结果回调占位。
 */
internal object TextLayoutIgnore : (TextLayoutResult) -> Unit {
    override fun invoke(it: TextLayoutResult) = Unit
}
