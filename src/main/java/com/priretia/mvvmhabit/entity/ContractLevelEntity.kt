/*
 * Pairs an optional text with an optional integer status, both mutable and nullable.
 */
package com.priretia.mvvmhabit.entity

class ContractLevelEntity(
    var txt: String?,
    var status: Int?
)
