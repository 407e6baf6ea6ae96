/*
 * Wraps onCancelClick as a no-argument function; invoking it only forwards the call.
 */
package com.priretia.main.contract

// 「取消」按钮：调用取消回调，无额外状态变更
internal class ClosePositionQuicklyCancelAction(
    private val onCancelClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onCancelClick()
    }
}
