/*
 * Builds a ProfitLossCheckAction for the item and hands it to clickDelay with a delay time of 1000
 * ms, so the remaining-amount check is reached only through clickDelay.
 */
package com.priretia.main.contract

import com.priretia.main.units.clickDelay
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity

private class ProfitLossClickDelayAction(
    private val item: ContractKeepPositionEntity,
    private val onProfitLossClick: (ContractKeepPositionEntity) -> Unit,
) : () -> Unit {
    override fun invoke() {
        clickDelay(delayTime = 1000L, onClick = ProfitLossCheckAction(item, onProfitLossClick))
    }
}
