/*
 * A single stateless share-position callback that accepts a position entity and ignores it, so
 * calling it has no effect.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity

internal object CurrentPositionItemScreamSharePositionClickNoOp : (ContractKeepPositionEntity) -> Unit {
    override fun invoke(entity: ContractKeepPositionEntity) {
        // Default callback: does nothing.
    }
}
