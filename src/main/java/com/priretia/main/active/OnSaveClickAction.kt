/*
 * Click handler that forwards each invocation to the wrapped save callback.
 */
package com.priretia.main.active

//保存点击事件
internal class OnSaveClickAction(
    private val onSaveClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onSaveClick.invoke()
    }
}
