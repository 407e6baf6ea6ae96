/*
 * Click handler that forwards each invocation to the wrapped share callback.
 */
package com.priretia.main.active

//分享点击事件
internal class OnShareClickAction(
    private val onShareClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onShareClick.invoke()
    }
}
