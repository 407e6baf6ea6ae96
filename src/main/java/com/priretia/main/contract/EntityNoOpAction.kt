/*
 * Entity callback whose invoke ignores its argument and does nothing.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity

private object EntityNoOpAction : (ContractKeepPositionEntity) -> Unit {
    override fun invoke(it: ContractKeepPositionEntity) {
    }
}
