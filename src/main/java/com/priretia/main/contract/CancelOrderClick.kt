/*
 * Adapts a cancel-button callback: invoking the instance passes the order's entrustNo to
 * onCancelOrderClick, and does nothing when entrustNo is null.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

class CancelOrderClick(
    private val item: ContractEntrustOrderEntity,
    private val onCancelOrderClick: (String) -> Unit
) :
    (() -> Unit) {
    override fun invoke() {
        cancelOrder()
    }

    private fun cancelOrder() {
        item.entrustNo?.let {
            onCancelOrderClick(it)
        }
    }
}
