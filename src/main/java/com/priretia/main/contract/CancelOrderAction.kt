/*
 * Binds an order and a callback into a no-argument function that reports the order's id when
 * invoked.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

internal class CancelOrderAction(
    private val item: ContractEntrustOrderEntity,
    private val onCancelOrderClick: (String) -> Unit
) : () -> Unit {

    override fun invoke() {
        // A null id skips the callback entirely.
        item.id?.let { onCancelOrderClick.invoke(it) }
    }
}
