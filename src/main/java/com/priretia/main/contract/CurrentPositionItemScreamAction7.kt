package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity

/**
 * Implements the function type itself, so this singleton can be passed wherever a position
 * callback is expected.
 */
object CurrentPositionItemScreamAction7 : (entity: ContractKeepPositionEntity) -> Unit {
    override fun invoke(entity: ContractKeepPositionEntity) {

    }

}
