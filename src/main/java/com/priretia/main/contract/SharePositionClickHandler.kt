/*
 * When a position is tapped, it wraps a SharePositionAction for that position and passes it to
 * clickDelay as its action.
 */
package com.priretia.main.contract

import com.priretia.main.units.clickDelay
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity

class SharePositionClickHandler(
    private val contractFragment: ContractFragment
) : (ContractKeepPositionEntity) -> Unit {
    override fun invoke(it: ContractKeepPositionEntity) {
        clickDelay(action = SharePositionAction(contractFragment, it))
    }
}
