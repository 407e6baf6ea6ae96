/*
 * Binds a quick-close callback to one position item, giving a no-argument action that calls the
 * callback with that item.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity

internal class ClosePositionQuicklyAction(
    private val onClosePositionQuicklyClick: (ContractKeepPositionEntity) -> Unit,
    private val item: ContractKeepPositionEntity,
) : () -> Unit {
    override fun invoke() {
        onClosePositionQuicklyClick(item)
    }
}
