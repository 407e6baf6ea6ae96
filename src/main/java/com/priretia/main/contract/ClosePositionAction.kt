/*
 * Binds a close-position callback to one item, giving a no-argument action that calls the callback
 * with that item.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity

internal class ClosePositionAction(
    private val onClosePositionClick: (ContractKeepPositionEntity) -> Unit,
    private val item: ContractKeepPositionEntity,
) : () -> Unit {
    override fun invoke() {
        onClosePositionClick(item)
    }
}
