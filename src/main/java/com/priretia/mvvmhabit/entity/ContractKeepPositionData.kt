/*
 * Wraps a list of ContractKeepPositionEntity items in one mutable data class that compares by
 * value.
 */
package com.priretia.mvvmhabit.entity

data class ContractKeepPositionData(
    var list: List<ContractKeepPositionEntity>
)
