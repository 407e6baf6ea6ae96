/*
 * Builds a ClosePositionAction for the item and hands it to clickDelay with a delay time of 1000
 * ms, so the close callback runs only through clickDelay.
 */
package com.priretia.main.contract

import com.priretia.main.units.clickDelay
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity

private class ClosePositionClickDelayAction(
    private val onClosePositionClick: (ContractKeepPositionEntity) -> Unit,
    private val item: ContractKeepPositionEntity,
) : () -> Unit {
    override fun invoke() {
        clickDelay(delayTime = 1000L, onClick = ClosePositionAction(onClosePositionClick, item))
    }
}
