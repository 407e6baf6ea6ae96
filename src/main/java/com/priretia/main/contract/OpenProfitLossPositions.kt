/*
 * Opens ProfitLossPositionsActivity for a chosen position, handing the entity over as the
 * "position_data" intent extra.
 */
package com.priretia.main.contract

import android.content.Intent
import com.priretia.main.contract.profit_loss.ProfitLossPositionsActivity
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity

class OpenProfitLossPositions(private val fragment: ContractFragment) : (ContractKeepPositionEntity) -> Unit{
    override fun invoke(p1: ContractKeepPositionEntity) {
        // requireActivity throws if the fragment is not attached to an activity when this runs.
        fragment.startActivity(
            Intent(
                fragment.requireActivity(),
                ProfitLossPositionsActivity::class.java
            ).putExtra("position_data", p1)
        )
    }
}
