/*
 * Click handler that forwards each invocation to the wrapped cancel callback.
 */
package com.priretia.main.active

//取消点击事件
internal class OnCancelClickAction(
    private val onCancelClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCancelClick.invoke()
    }
}
