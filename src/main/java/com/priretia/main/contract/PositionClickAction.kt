/*
 * Binds onPositionClick to one item, giving a no-argument action that calls the callback with that
 * item.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity

private class PositionClickAction(
    private val onPositionClick: (ContractKeepPositionEntity) -> Unit,
    private val item: ContractKeepPositionEntity,
) : () -> Unit {
    override fun invoke() {
        onPositionClick(item)
    }
}
