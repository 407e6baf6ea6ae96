/*
 * Wraps a single ticker entity in a data class whose ticker can be reassigned.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.TickersEntity

data class ContractSelectByOutSide(
    var ticker: TickersEntity
)
