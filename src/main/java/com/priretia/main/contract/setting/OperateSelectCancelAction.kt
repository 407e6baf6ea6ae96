/*
 * Adapts a cancel callback into a no-argument function object that forwards each call.
 */
package com.priretia.main.contract.setting

internal class OperateSelectCancelAction(
    private val onCancelClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onCancelClick.invoke()
    }
}
