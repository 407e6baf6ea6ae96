/*
 * Holds daily withdrawal limits for each tier as nullable strings, plus an integer primary flag.
 */
package com.priretia.mvvmhabit.entity

data class WithdrawConfig(
    var primaryDayMaxAmount: String?,
    var advancedDayMaxAmount: String?,
    var unPrimaryDayMaxAmount: String?,
    var isPrimary: Int?,
)
