/*
 * Stateless singleton callback; invoking it does nothing.
 */
package com.priretia.main.contract

// 空实现：不做任何事
internal object ClosePositionQuicklyNoOp : Function0<Unit> {
    override fun invoke() {}
}
