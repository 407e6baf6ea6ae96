/*
 * Adapts the given closeApp lambda into a click callback that runs it unchanged.
 */
package com.priretia.main.notice

/**
 * 关闭应用点击行为。
 */
internal class CloseAppClick(
    private val closeApp: () -> Unit
) : () -> Unit {
    override fun invoke() {
        closeApp()
    }
}
