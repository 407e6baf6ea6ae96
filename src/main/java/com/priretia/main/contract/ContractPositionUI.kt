/*
 * Wraps a list of kept-position entities in one data class whose list can be reassigned.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity

data class ContractPositionUI(
    var list: List<ContractKeepPositionEntity>
)
