/*
 * Builds a ClosePositionQuicklyAction for the item and hands it to clickDelay with a delay time of
 * 1000 ms, so the quick-close callback is reached only through clickDelay.
 */
package com.priretia.main.contract

import com.priretia.main.units.clickDelay
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity

private class ClosePositionQuicklyClickDelayAction(
    private val onClosePositionQuicklyClick: (ContractKeepPositionEntity) -> Unit,
    private val item: ContractKeepPositionEntity,
) : () -> Unit {
    override fun invoke() {
        clickDelay(delayTime = 1000L, onClick = ClosePositionQuicklyAction(onClosePositionQuicklyClick, item))
    }
}
