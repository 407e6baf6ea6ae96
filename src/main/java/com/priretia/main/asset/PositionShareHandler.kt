/*
 * Wraps sharing of the tapped position in a SharePositionAction and hands it to clickDelay instead
 * of running it directly.
 */
package com.priretia.main.asset

import com.priretia.main.units.clickDelay
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity

internal class PositionShareHandler(
    private val fragment: MultipleAssetFragment
) : Function1<ContractKeepPositionEntity, Unit> {
    override fun invoke(position: ContractKeepPositionEntity) {
        clickDelay(action = SharePositionAction(fragment, position))
    }
}
